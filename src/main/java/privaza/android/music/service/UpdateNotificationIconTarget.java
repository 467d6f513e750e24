/*
 * Picasso target used by refreshNotification to put the new song's image into the shared
 * RemoteViews. If the load fails, the launcher icon is used instead. This target never posts the
 * notification itself, so the image shows up with the service's next notify call, such as the one
 * in setProgressVisible.
 */
package privaza.android.music.service;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import privaza.android.music.DrawableIds;
import privaza.android.music.ViewIds;

class UpdateNotificationIconTarget implements Target
{
    final Audio1MusicService service;
    
    UpdateNotificationIconTarget( Audio1MusicService service )
    {
        super();
        this.service = service;
    }
    
    @Override
    public void onBitmapLoaded(Bitmap icon, Picasso.LoadedFrom from) 
    {
        service.notificationViews.setImageViewBitmap( ViewIds.imgSongIcon_MusicNotification, icon );
    }

    @Override
    public void onBitmapFailed(Drawable drawable) 
    {
        service.notificationViews.setImageViewResource( ViewIds.imgSongIcon_MusicNotification, DrawableIds.ic_launcher );
    }

    /**
     * No placeholder is set, so the previous song's image stays visible until this load finishes.
     */
    @Override
    public void onPrepareLoad(Drawable drawable) 
    {
        
    }
}
