/*
 * Turns a JSONArray of video objects into list rows showing a title, details, an optional
 * Picasso-loaded thumbnail and a share button. Rows are recycled: a VideoViewHolder is stored as
 * each new row's tag and read back on reuse. getView rebinds the text, cancels the holder's
 * earlier thumbnail load, starts a new one if there is a path, and attaches a fresh
 * ShareClickListener for the current item.
 */
package privaza.android.video.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import privaza.android.baselib.service.PlobalFunctions;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.baselib.service.TimeAgo;
import privaza.android.video.Id;
import privaza.android.video.Layout;

/**
 * Each video object needs "title" and "details"; "thumbnail_path" is optional. The app id, api key
 * and layout id are passed to CaughtExceptionTask on failure.
 */
public class VideoListAdapter extends BaseAdapter {

    /**
     * These fields are package-private so that ShareClickListener can read them when it reports a
     * failure.
     */
    String appId;
    String apiKey;
    String layoutId;

    Context context;

    private JSONArray videos;
    private LayoutInflater inflater;
    private PlobalFunctions functions;
    private TimeAgo timeAgo;


    public VideoListAdapter(Context context, JSONArray videos, String appId, String apiKey, String layoutId)
    {
        this.context = context;
        this.videos = videos;
        functions = PlobalFunctions.getInstance(this.context);
        inflater = LayoutInflater.from(context);
        timeAgo = TimeAgo.getInstance();
        this.appId = appId;
        this.apiKey = apiKey;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return videos.length();
    }

    @Override
    public Object getItem(int i) {
        // When i is out of range or not an object, getItem returns null, because the JSONException
        // is only printed.
        JSONObject val=null;
        try {
            val = videos.getJSONObject(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return val;
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids are not stable if the array's contents shift.
        return i;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public View getView(int i, View rowview, ViewGroup parent) {
        VideoViewHolder holder;
        if(rowview==null)
        {
            rowview = inflater.inflate(Layout.video_list_item, null);

            // A holder is built only for a newly inflated row; recycled rows take theirs from the
            // tag instead.
            holder = new VideoViewHolder(this);
            holder.thumbnail =(ImageView) rowview.findViewById(Id.video_list_item_video_image_imageview);
            holder.title =(TextView) rowview.findViewById(Id.video_list_item_title_textview);
            holder.movieName = (TextView)rowview.findViewById(Id.video_list_item_movie_name_textview);
            holder.description = (TextView) rowview.findViewById(Id.video_list_item_description_textview);
            holder.shareButton = (ImageView)rowview.findViewById(Id.video_list_item_share_imageview);

            rowview.setTag(holder);

        }else{
            holder = (VideoViewHolder)rowview.getTag();
        }

        try {
            JSONObject item = videos.getJSONObject(i);

            holder.title.setText(item.getString("title"));
            holder.description.setText(item.getString("details"));

            // A reused row drops the load and the image of its earlier item.
            Picasso.with(context).cancelRequest(holder.thumbnailTarget);
            holder.thumbnail.setImageDrawable(null);
            String thumbnailUrl = "";

            // optString returns an empty string for a missing key, so both a missing and an empty
            // thumbnail_path skip loading.
            if(!item.optString("thumbnail_path").isEmpty())
            {
                thumbnailUrl = item.getString("thumbnail_path");
                // The holder keeps the target: Picasso holds targets weakly.
                holder.thumbnailTarget = new ThumbnailLoadCallback(this, holder);
                Picasso.with(context)
                        .load(thumbnailUrl)
                        .into(holder.thumbnailTarget);

            }

            // A new listener is set on every bind so that a recycled row shares its current item,
            // not an earlier one.
            holder.shareButton.setOnClickListener(new ShareClickListener(this, item));

        } catch (JSONException e) {
            e.printStackTrace();
            // After a JSON error the row is still returned, only partly bound.
            new CaughtExceptionTask(context, e, appId, apiKey, layoutId).execute(new String[0]);
        }

        return rowview;
    }
}
