/*
 * Decodes a GIF from a raw resource into an android.graphics.Movie and animates it by redrawing.
 * Each onDraw picks a frame from the time since the first draw, stretches the movie to the view
 * and asks for another draw while the view is visible. Nothing but the background shows until
 * setGifResource is called, or when decoding yields null or a zero size.
 */
package privaza.android.baselib.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

/**
 * Plays an animated GIF from a raw resource, scaled to the view, in a loop.
 */
public class GIFView extends View {

    private Movie movie;
    private int gifResource;
    private long movieStart;

    public GIFView(Context context) {
        super(context);
        init();
    }

    public GIFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GIFView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Movie draws on a software canvas only.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setGifResource(Context context, int rawResId) {
        // Setting the same resource again keeps the running animation rather than restarting it.
        if (movie != null && rawResId == gifResource) {
            return;
        }
        InputStream in = context.getResources().openRawResource(rawResId);
        movie = Movie.decodeStream(in);
        gifResource = rawResId;
        // Zero means not started yet; the next draw takes its own time as the start.
        movieStart = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The zero-size check also keeps the scale step below from dividing by zero.
        if (movie == null || movie.width() == 0 || movie.height() == 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) {
            movieStart = now;
        }
        // A GIF with no duration is treated as 1000 ms, which also avoids a modulo by zero. For
        // example, 2500 ms after the start, a 1000 ms movie shows its frame at 500 ms.
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        movie.setTime((int) ((now - movieStart) % duration));
        canvas.save();
        // Each axis is scaled on its own, so the aspect ratio is not kept: a 100x50 movie in a
        // 300x300 view is scaled 3 across and 6 down.
        canvas.scale((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        movie.draw(canvas, 0, 0);
        canvas.restore();
        // Each draw schedules the next one, so a view that is not visible stops the loop until
        // something else invalidates it.
        if (getVisibility() == VISIBLE) {
            invalidate();
        }
    }
}
