/*
 * Builds a screen that plays YouTube videos described by a JSON string carried in the launching
 * intent. onCreate sets up the toolbar and theme color, looks up the player fragment and list,
 * starts player setup, and creates an interstitial ad if one is configured. It then parses
 * feature_details into videoArray and feeds that array to a VideoListAdapter. When the player is
 * ready, the first entry's src URL goes through extractVideoId and is loaded. A music service is
 * bound on each resume; on window detach, its resume method is called when isMusicPlaying is set,
 * and the service is unbound.
 */
package privaza.android.video;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;

import com.cysatra.kanche.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;

import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

import privaza.android.baselib.BaseActivity;
import privaza.android.baselib.service.AppState;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.music.service.Audio1MusicService;
import privaza.android.video.adapter.VideoListAdapter;

/**
 * Activity that fills a YouTubePlayerFragment and a video list from the intent's "feature_details"
 * JSON, with an optional interstitial ad. As the player's OnInitializedListener, it is called back
 * when the player is ready or has failed.
 */
public class Video1Fragment extends BaseActivity implements YouTubePlayer.OnInitializedListener{
private YouTubePlayerFragment youTubeFragment;
private ListView videoList;
private ImageView subscribeImage;
private VideoListAdapter videoAdapter;
/**
 * Stays null when elements_json or gallery is absent; onInitializationSuccess then throws inside
 * its try, and the error is reported.
 */
JSONArray videoArray;
String appId,apiKey,layoutId;
YouTubePlayer youTubePlayer;
private Toolbar toolbar;
int index = 0;
/**
 * Black by default, and replaced in onCreate only when the session holds a non-empty theme color.
 */
int backgroundColor = Color.parseColor("#000000");
/**
 * Stays "" unless elements_json carries youtube_subscribe_path.
 */
String subscribePath="";
/**
 * Gates the resume-and-unbind step in onDetachedFromWindow; nothing in this class sets it.
 */
boolean isServiceBound = false;
boolean isMusicPlaying = false;
Audio1MusicService musicService;
/**
 * The same connection object must go to bindService and unbindService so that Android can match
 * the binding it releases.
 */
private ServiceConnection serviceConnection = new MusicServiceConnection(this);
private String logTag = getClass().getSimpleName();
/**
 * Set true in onResume and false in onDetachedFromWindow.
 */
boolean isResumed = false;

/**
 * Stays null unless the session supplies an ad unit id.
 */
InterstitialAd interstitialAd;
boolean adShown;


@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(Layout.video);

       
            toolbar = (Toolbar) findViewById(Id.main_menu_1_toolbar);

        
        initToolbar();

            toolbar.setNavigationIcon(VideoDrawableIds.navigation_back);

        
        toolbar.setNavigationOnClickListener(new FinishClickListener(this));
  
        applyTheme();
        setToolbarTitle(getResources().getString(ResourceIds.app_name));
        ((ImageView)findViewById(Id.ui_toolbar_ImageView)).setImageResource(VideoDrawableIds.toolbar_right_logo);
           
          
        // An empty or missing theme color keeps the black default.
        if(!TextUtils.isEmpty(AppState.session.getThemeColor()))
        backgroundColor = Color.parseColor(AppState.session.getThemeColor());

        // appId and apiKey are passed to VideoListAdapter and to every CaughtExceptionTask report.
        appId = getString(R.string.app_id);
        apiKey = getString(R.string.api_key);
        // initViews assigns youTubeFragment and videoList, which the next lines dereference, so it
        // must run first.
        initViews();
        youTubeFragment.initialize(getString(ResourceIds.youtube_key), this);

        videoList.setOnItemClickListener(new VideoItemClickListener(this));

 		
        // Covers ad setup and JSON parsing, so missing extras, bad JSON or an empty gallery all
        // end in the catch below rather than crashing.
        try
        {
        	// With no ad unit id, interstitialAd is never created.
        	if(!TextUtils.isEmpty(AppState.session.getAdUnitId())) {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppState.session.getAdUnitId());
        
        loadAdRequest();


        interstitialAd.setAdListener(new InterstitialAdListener(this));
        	}
        
        
        String featuresDetails = getIntent().getExtras().getString("feature_details");
        Log.d("","Features details :"+featuresDetails);
         JSONObject feature = new JSONObject(featuresDetails);
         // optString gives "" when layout_id is absent, so reports after this point never carry a
         // null layoutId.
         layoutId = feature.optString("layout_id");
         if(feature.has("elements_json")){
        	 JSONObject elementsJson = feature.getJSONObject("elements_json");
       
         if (elementsJson.has("gallery")) {
             JSONArray gallery = elementsJson.getJSONArray("gallery");
        	 
        	 
        	 if(elementsJson.has("youtube_subscribe_path")){
        		 subscribePath = elementsJson.getString("youtube_subscribe_path");
        		
        	 }
             // Only the first gallery entry's videos are used, following the path
             // elements_json.gallery[0].videos.
             videoArray =gallery.getJSONObject(0).getJSONArray("videos");
             videoAdapter = new VideoListAdapter(this,videoArray,appId,apiKey,layoutId);
             videoList.setAdapter(videoAdapter);
        		
        	
        }
         }
         
        
        }
         catch(Exception exception){

             // layoutId is still null here if the failure came before it was read.
             new CaughtExceptionTask(this,exception,appId,apiKey,layoutId).execute();
         }
    }








private void loadAdRequest() {
    interstitialAd.loadAd(new AdRequest.Builder().build());
}


/**
 * Requires interstitialAd to exist, so call it only when onCreate found an ad unit id.
 */
public void showAdDelayed(){
// Nothing is scheduled unless an ad has loaded.
if(interstitialAd.isLoaded()) {
   
    // 6 * 10000 is 60000 ms, so DelayedRefreshTask runs one minute later on the looper of the
    // calling thread.
    new Handler().postDelayed(new DelayedRefreshTask(this), 6 * 10000);
    }
}





/**
 * getFragmentManager is the platform fragment manager added in API 11, which is why the method is
 * marked HONEYCOMB; the layout must hold a YouTubePlayerFragment under Id.video_videoview.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
protected void initViews()
{
        youTubeFragment =
                (YouTubePlayerFragment) getFragmentManager().findFragmentById(Id.video_videoview);
        youTubeFragment.initialize(getString(ResourceIds.youtube_key), this);
        videoList = (ListView) findViewById(Id.video_list_listview);
        subscribeImage = (ImageView) findViewById(Id.video_subscribe_imageview);
        // The listener receives this activity, so it can reach subscribePath.
        subscribeImage.setOnClickListener(new SubscribeClickListener(this));

}

/**
 * Recoverable errors show the library's error dialog with request code 1; other errors are dropped
 * with no message.
 */
@Override
public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        if (result.isUserRecoverableError()) {
                result.getErrorDialog(this, 1).show();
        }
}

/**
 * A restored player keeps its own state, so a video is loaded only on a fresh initialization.
 */
@Override
public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {


        if (!wasRestored) {
                youTubePlayer = player;



                try {
                    // Always starts with the first video in the list.
                    String url = videoArray.getJSONObject(0).getString("src");
                    youTubePlayer.loadVideo(extractVideoId(url));

                }
                catch(Exception exception)
                {

                    new CaughtExceptionTask(this,exception,appId,apiKey,layoutId).execute();

                }
          }



}

/**
 * Returns "" when the URL is malformed or has no id. With the sample query "v=abc&feature=x", the
 * rows are "v=abc" and "feature=x", and the result is "abc". Embed and short links carry the id as
 * the last part of their path.
 */
protected String extractVideoId(String videoURL) {
        String videoId = "";
    try {
        URL url = new URL(videoURL);
        String query = url.getQuery();//v=0CDXFJL3Hc0&feature=youtu.be

        if (query != null) {
            String[] param = query.split("&");
            // The loop does not stop at the first match, so with "v=a&v=b" the later row wins and
            // the result is "b".
            for (String row : param) {
                // A bare "v" row splits into a single element, so keyValue[1] throws; the catch
                // reports this and videoId stays "".
                String[] keyValue = row.split("=");
                if (keyValue[0].equals("v")) {
                    videoId = keyValue[1];
                }
            }
        }
        if (videoId.isEmpty()) {
            // No "v" row: everything after the last "/" of the path is taken, so ".../embed/abc?x=1"
            // and "https://youtu.be/abc" give "abc".
            if (videoURL.contains("embed") || videoURL.contains("youtu.be/")) {
                String path = url.getPath();
                // A path ending in "/" yields "".
                videoId = path.substring(path.lastIndexOf("/") + 1);
            }

        }
    }
    catch (Exception exception) {
        // A malformed URL lands here, and the method returns whatever videoId held at the time,
        // usually "".
        new CaughtExceptionTask(this,exception,appId,apiKey,layoutId).execute();


    }
        return videoId;
}


@Override
protected void onResume() {
        super.onResume();
        // BIND_AUTO_CREATE starts the service if it is not running; a false result means the bind
        // failed and no connection callback follows.
        Intent service = new Intent(this, Audio1MusicService.class);
        boolean isBound = bindService(service, serviceConnection,
                Context.BIND_AUTO_CREATE);
        Log.d(logTag, "Audio1MusicService is bounded :- " + isBound);
        isResumed = true;

        }

@Override
public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isServiceBound) {
                // The flag is cleared so a later detach does not call resume again.
                if (isMusicPlaying) {
                        musicService.resume();
                        isMusicPlaying = false;
                }
                unbindService(serviceConnection);
        }
        isResumed = false;
}
}
