package privaza.android.music.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class PhoneStateBroadcastReceiver extends BroadcastReceiver
{
    /** The listener registered last, kept across the receiver instances of each broadcast. */
    private static CallStateListener customPhoneListener;

    public PhoneStateBroadcastReceiver()
    {
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {

        // Each received broadcast registers a new CallStateListener for call-state changes with
        // the telephony service, in place of the one registered before.
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if (customPhoneListener != null)
            telephony.listen(customPhoneListener, PhoneStateListener.LISTEN_NONE);
        customPhoneListener = new CallStateListener(this, context);
        telephony.listen(customPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }
}
