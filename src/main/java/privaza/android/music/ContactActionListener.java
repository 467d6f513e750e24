/*
 * Acts on the choice in a dialog of OperatorCode items, where which indexes items. A non-empty
 * callTo places a call. Otherwise a non-empty smsTo opens a prefilled SMS with the code as body.
 * If both are empty, a "Coming Soon" alert appears.
 */
package privaza.android.music;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;

import privaza.android.music.model.OperatorCode;

class ContactActionListener implements DialogInterface.OnClickListener {
    final Audio1Fragment fragment;
    final ArrayList<OperatorCode> items;

    ContactActionListener(Audio1Fragment fragment, ArrayList<OperatorCode> codes) {
        this.fragment = fragment;
        this.items = codes;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // TextUtils.isEmpty treats null and "" alike, so either value moves on to the next option.
        if (TextUtils.isEmpty(this.items.get(which).getCallTo())) {
            Intent sendIntent;
            if (TextUtils.isEmpty(this.items.get(which).getSmsTo())) {
                this.fragment.functions.showAlert("Coming Soon", this.fragment.context.getResources().getString(StringResources.app_name));
                return;
            }
            sendIntent = new Intent("android.intent.action.VIEW");
            // The mms-sms type together with the "address" and "sms_body" extras asks the
            // messaging app to prefill recipient and text.
            sendIntent.setType("vnd.android-dir/mms-sms");
            sendIntent.putExtra("address", this.items.get(which).getSmsTo());
            sendIntent.putExtra("sms_body", this.items.get(which).getCode());
            this.fragment.context.startActivity(sendIntent);
            return;
        }
        Intent call = new Intent("android.intent.action.CALL");
        // Uri.fromParts encodes the number, so characters such as '#' survive instead of ending
        // the URI. ACTION_CALL needs the CALL_PHONE permission, or startActivity throws
        // SecurityException.
        call.setData(Uri.fromParts("tel", this.items.get(which).getCallTo(), null));
        this.fragment.context.startActivity(call);
    }
}
