/*
 * Turns telephony call-state changes into local broadcasts inside the app. Idle sends an action
 * ending in ".OnNoCall" with MUSIC_ACTION set to NOT_RINGING. Ringing and off-hook both send
 * ".OnPhoneRinging" with RINGING, so an answered or dialled call looks the same as a ringing one.
 * Action names are prefixed with the package name, and LocalBroadcastManager keeps the broadcasts
 * inside this process.
 */
package privaza.android.music.broadcast;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class CallStateListener extends PhoneStateListener
{
    final PhoneStateBroadcastReceiver receiver;
    private Context context;

    CallStateListener(PhoneStateBroadcastReceiver receiver, Context context)
    {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber)
    {
        super.onCallStateChanged(state, incomingNumber);
        switch (state)
        {
            case TelephonyManager.CALL_STATE_IDLE:

                // Receivers must register for the package-prefixed action name to get this
                // broadcast.
                Intent intent1 = new Intent(context.getPackageName() + ".OnNoCall");
                intent1.putExtra("MUSIC_ACTION", "NOT_RINGING");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent1);
                break;

            case TelephonyManager.CALL_STATE_RINGING:

                Intent intent2 = new Intent(context.getPackageName() + ".OnPhoneRinging");
                intent2.putExtra("MUSIC_ACTION", "RINGING");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent2);
                break;

            case TelephonyManager.CALL_STATE_OFFHOOK:
                Intent intent3 = new Intent(context.getPackageName() + ".OnPhoneRinging");
                intent3.putExtra("MUSIC_ACTION", "RINGING");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent3);
                break;

            // Any other state code sends nothing.
            default:
        }
    }


}
