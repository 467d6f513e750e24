package privaza.android.music.service;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.c.b.aq;
import com.c.b.bi;

import privaza.android.music.DrawableIds;
import privaza.android.music.ViewIds;

class ShowNotificationIconTarget implements bi
{
    final Audio1MusicService service;
    
    ShowNotificationIconTarget( Audio1MusicService service )
    {
        super();
        this.service = service;
    }
    
    @Override
    public void a(Bitmap icon, aq from) 
    {
        // There is no notify call here, so the bitmap appears when the service next posts the
        // notification.
        service.notificationViews.setImageViewBitmap( ViewIds.imgSongIcon_MusicNotification, icon );
    }

    @Override
    public void a(Drawable drawable) 
    {
        // The launcher icon is the fallback. Like the bitmap, it shows only after the next notify.
        service.notificationViews.setImageViewResource( ViewIds.imgSongIcon_MusicNotification, DrawableIds.ic_launcher );
    }

    @Override
    public void b(Drawable drawable) 
    {
        
    }

}
