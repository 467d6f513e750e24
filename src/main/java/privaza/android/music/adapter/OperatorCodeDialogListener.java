/*
 * Acts on the operator picked in the dialog built by ShowCodesClickListener. A non-empty SMS
 * number opens an SMS compose screen to that number with the code as body; otherwise, a non-empty
 * call number places a call.
 */
package privaza.android.music.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;

import privaza.android.music.model.OperatorCode;

	class OperatorCodeDialogListener implements DialogInterface.OnClickListener {
	    
		final ShowCodesClickListener clickListener;
		final ArrayList<OperatorCode> codesArrayList;

		OperatorCodeDialogListener(ShowCodesClickListener clickListener, ArrayList<OperatorCode> codesArrayList) {
	    	this.clickListener = clickListener;
	        this.codesArrayList = codesArrayList;
	    }



	    @Override
	    public void onClick(DialogInterface dialog, int which) {
	        // SMS is tried first here, the reverse of CallerTuneDialogListener;
	        // ShowCodesClickListener fills at most one of the two numbers.
	        if (!TextUtils.isEmpty(codesArrayList.get(which).getSmsTo())) {
	            // SENDTO with an smsto: URI opens a messaging app's compose screen addressed to
	            // that number.
	            Intent intent = new Intent("android.intent.action.SENDTO");
	            intent.setData(Uri.fromParts("smsto", codesArrayList.get(which).getSmsTo(), null));
	            intent.putExtra("sms_body", codesArrayList.get(which).getCode());
	            clickListener.adapter.context.startActivity(intent);
	        } else
	        if (!TextUtils.isEmpty(codesArrayList.get(which).getCallTo())) {
	            Intent intent1 = new Intent("android.intent.action.CALL");
	            intent1.setData(Uri.fromParts("tel", codesArrayList.get(which).getCallTo(), null));
	            clickListener.adapter.context.startActivity(intent1);
	        }
	    }
	}
