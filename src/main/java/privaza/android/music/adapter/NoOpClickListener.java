/*
 * Dialog button listener whose click does nothing; it only keeps a reference to the adapter that
 * created it.
 */
package privaza.android.music.adapter;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener
{
    final JsonAudioAdapter owner;    
    
    NoOpClickListener(JsonAudioAdapter owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        
    }
}
