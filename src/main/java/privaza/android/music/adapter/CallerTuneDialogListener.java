/*
 * Acts on the operator chosen in the caller tune dialog. A non-empty call number starts a phone
 * call; otherwise, a non-empty SMS number opens the messaging screen with the code as body.
 */
package privaza.android.music.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;

import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.music.model.OperatorCode;

class CallerTuneDialogListener implements DialogInterface.OnClickListener {
    final AudioListAdapter adapter;
    final ArrayList<OperatorCode> codesArrayList;

    CallerTuneDialogListener(AudioListAdapter adapter, ArrayList<OperatorCode> codesArrayList) {
        this.adapter = adapter;
        this.codesArrayList = codesArrayList;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The call wins over SMS when an operator has both; with neither set, the click does
            // nothing.
            if (!TextUtils.isEmpty(codesArrayList.get(which).getCallTo())) {
                // The CALL action places the call directly, so it needs the phone call permission;
                // a refusal surfaces as a SecurityException that the catch below reports.
                Intent intent = new Intent("android.intent.action.CALL");
                intent.setData(Uri.fromParts("tel", codesArrayList.get(which).getCallTo(), null));
                adapter.context.startActivity(intent);
            } else
            if (!TextUtils.isEmpty(codesArrayList.get(which).getSmsTo())) {
                Intent intent1 = new Intent("android.intent.action.VIEW");
                // The mms-sms type with address and sms_body extras asks for the messaging app's
                // compose screen, prefilled with number and code.
                intent1.setType("vnd.android-dir/mms-sms");
                intent1.putExtra("address", codesArrayList.get(which).getSmsTo());
                intent1.putExtra("sms_body", codesArrayList.get(which).getCode());
                adapter.context.startActivity(intent1);
            }
        } catch (Exception e) {
        	new CaughtExceptionTask(adapter.context,e,adapter.appId, adapter.apiKey,adapter.layoutId).execute();
        }
    }
}
