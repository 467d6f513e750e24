/*
 * Builds the caller tune dialog for a JSON track. It parses the codes array into OperatorCode
 * objects and dialog labels, then shows the operators as a list that OperatorCodeDialogListener
 * handles.
 */
package privaza.android.music.adapter;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.music.model.OperatorCode;

class ShowCodesClickListener implements View.OnClickListener {

		final JsonAudioAdapter adapter;
	    final JSONObject track;

	    ShowCodesClickListener(final JsonAudioAdapter jsonAudioAdapter, JSONObject jsonObject) {
	        adapter = jsonAudioAdapter;
	        track = jsonObject;

	    }
	    
	    
	    @Override
	    public void onClick(View v) {
	        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
	        ArrayList<OperatorCode> codesArrayList = null;
	        try {
	            JSONArray codes = track.getJSONArray("codes");
	            codesArrayList = new ArrayList<OperatorCode>();
	            // items and codesArrayList are filled in the same order, so the index the dialog
	            // reports selects the matching OperatorCode.
	            String[] items = new String[codes.length()];
	            for (int i = 0; i < codes.length(); i++) {
	                JSONObject object = codes.getJSONObject(i);
	                // operator and code are required for each entry; one missing key aborts the
	                // whole dialog through the catch below, so nothing is shown.
	                items[i] = object.getString("operator");
	                String smsTo = "";
	                String callTo = "";
	                String code = object.getString("code");
	                // sms_to wins when both keys exist; the other number stays an empty string,
	                // which the dialog listener treats as absent.
	                if (object.has("sms_to")) {
	                    smsTo = object.getString("sms_to");
	                } else if (object.has("call_to")) {
	                    callTo = object.getString("call_to");
	                }
	                String operator = object.getString("operator");
	                
	                codesArrayList.add(new OperatorCode(operator, code, smsTo, callTo));
	            }
	            builder.setTitle("Set Caller Tune");
	            builder.setItems(items, new OperatorCodeDialogListener(this,codesArrayList));
	            builder.create().show();
	        } catch (JSONException e) {
	            e.printStackTrace();
	            new CaughtExceptionTask(adapter.context,e,adapter.appId, adapter.apiKey,adapter.layoutId).execute();
	        }
	    }
	}
