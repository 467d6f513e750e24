/*
 * Sends GET, POST and PUT requests carrying form-encoded parameters through the Apache HttpClient
 * and returns each response body as one string built by readStream. Every request gets the
 * Api-Key, App-Id and Platform headers. Each call creates its own DefaultHttpClient, so only the
 * singleton and its stored context are shared between calls. If a request throws before the body
 * is read, the method returns the empty string it started with.
 */
package privaza.android.baselib.http;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;

public class HttpRequestHelper {

	private String tag = "HttpConnectRequest";
	private static HttpRequestHelper instance;
	private static Context appContext;

	/**
	 * Not synchronized. Only the first call's context is stored, and later calls return the same
	 * instance whatever context they pass.
	 */
	public static HttpRequestHelper getInstance(Context applicationContext) {
		if (instance == null) {
			appContext = applicationContext;
			instance = new HttpRequestHelper();
		}
		return instance;
	}

	public String get(String url, List<NameValuePair> reqParams, String apiKey,
			String appId) {
		String response = "";
		try {
			HttpClient client = new DefaultHttpClient();
			if (reqParams != null) {
				// The parameters go into the query string, so [a=1, q=x y] turns ".../list" into
				// ".../list?a=1&q=x+y". For that reason url is expected to carry no query of its
				// own.
				url += "?" + URLEncodedUtils.format(reqParams, "utf-8");
				Log.d("", "Requested Parameters : " + url);
			}
			HttpGet get = new HttpGet(url);
			get.setHeader("Api-Key", apiKey);
			get.setHeader("App-Id", appId);
			get.setHeader("Platform", "ANDROID");
			if (client != null) {
				HttpResponse httpResponse = client.execute(get);
				InputStream is = httpResponse.getEntity().getContent();
				response = readStream(is);
				if (response.contains("Undefined index:")) {
				}
			} else {
				response = null;
			}
		} catch (Exception e) {
		}
		return response;
	}

	public String post(String url, List<NameValuePair> reqParams,
			String apiKey, String appId) {
		String response = "";
		InputStream is = null;
		try {
			HttpClient client = new DefaultHttpClient();
			HttpPost post = new HttpPost(url);
			post.setHeader("Api-Key", apiKey);
			post.setHeader("App-Id", appId);
			post.setHeader("Platform", "ANDROID");
			// reqParams must be non-null, because both this log line and the entity below
			// dereference it. A null list ends in the catch with an empty result.
			Log.d("", "URL : " + url + "\nRequested Parameters : "
					+ reqParams.toString());
			// The body is sent as application/x-www-form-urlencoded text in UTF-8.
			post.setEntity(new UrlEncodedFormEntity(reqParams, HTTP.UTF_8));
			HttpResponse resp = client.execute(post);
			is = resp.getEntity().getContent();
			response = readStream(is);
		} catch (Exception e) {
		}
		return response;
	}

	public String put(String url, List<NameValuePair> reqParams, String apiKey,
			String appId) {
		String response = "";
		InputStream is = null;

		try {
			HttpClient client = new DefaultHttpClient();
			HttpPut put = new HttpPut(url);
			put.setHeader("Api-Key", apiKey);
			put.setHeader("App-Id", appId);
			put.setHeader("Platform", "ANDROID");
			// This uses the same form encoding as post. A null reqParams fails here and yields the
			// empty string.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(reqParams, HTTP.UTF_8);

			Log.d("", "URL : " + url + "\nRequested Parameters : "
					+ reqParams.toString());
			put.setEntity(entity);
			HttpResponse resp = client.execute(put);
			is = resp.getEntity().getContent();
			response = readStream(is);
		} catch (Exception e) {
		}
		return response;
	}

	/**
	 * Reads the stream line by line with the platform default charset and joins the lines without
	 * separators, so a body "a\nb" comes back as "ab". An IOException returns whatever was read
	 * before it. Closing the reader also closes the given stream.
	 */
	public String readStream(InputStream result) {
		BufferedReader reader = null;
		StringBuffer response = new StringBuffer("");
		try {
			reader = new BufferedReader(new InputStreamReader(result));
			String line = "";
			while ((line = reader.readLine()) != null) {
				response.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return response.toString();
	}

}
