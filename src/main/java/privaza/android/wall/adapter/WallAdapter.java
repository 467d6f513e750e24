/*
 * Each call to getView recycles a row through the ViewHolder stored in its tag and fills it from
 * one WallModel. The row gets a time line, the name and message, a Picasso avatar, the first media
 * image, and share, image and talk listeners. The item list belongs to the caller and is read live
 * by getCount and getView; updateItems only swaps the reference and refreshes the rows.
 */
package privaza.android.wall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import privaza.android.baselib.customView.CircularImageView;
import privaza.android.baselib.service.PlobalFunctions;
import privaza.android.baselib.service.TimeAgo;
import privaza.android.wall.LayoutIds;
import privaza.android.wall.ViewIds;
import privaza.android.wall.model.WallModel;

/**
 * Binds WallModel items to wall_1_list_item rows; each row's image targets draw into its own
 * holder.
 */
public class WallAdapter extends BaseAdapter {
	Context context;
	ArrayList<WallModel> items;
	private LayoutInflater inflater;	
	/**
	 * Reassigned at the start of every getView, so it refers only to the row being bound.
	 */
	ViewHolder holder;
	String featureDetails = "";
	String appDetails = "";
	/**
	 * Supplies the default avatar and the screen width used as the image's minimum height.
	 */
	PlobalFunctions sizeHelper;	
	private TimeAgo timeFormatter;
	
	public WallAdapter(Context context, ArrayList<WallModel> items, String featureDetails, String appDetails){

		this.context = context;
		this.items = items;
		this.inflater = (LayoutInflater) this.context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		sizeHelper = PlobalFunctions.getInstance(this.context);		
		this.timeFormatter =TimeAgo.getInstance();
		this.appDetails = appDetails;
		this.featureDetails = featureDetails;
	}
	
	public void updateItems(ArrayList<WallModel> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {		
		return this.items.size();
	}

	/**
	 * Rows are not looked up through these two; listeners are given the WallModel or the position
	 * directly.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = inflater.inflate(LayoutIds.wall_1_list_item, null);
			holder = new ViewHolder(this);
			holder.nameView = (TextView) convertView.findViewById(ViewIds.wall_1_list_item_client_details_name_TextView);
			holder.messageView = (TextView) convertView.findViewById(ViewIds.wall_1_list_item_UpdateMessage_TextView);
			holder.shareView = (TextView) convertView.findViewById(ViewIds.wall_1_list_item_share_textView);
			holder.timeView = (TextView) convertView.findViewById(ViewIds.wall_1_list_item_client_details_time_TextView);			
			holder.uploadImageView = (ImageView) convertView.findViewById(ViewIds.wall_1_list_item_uploaded_ImageView);
			holder.talkButton =(RelativeLayout) convertView.findViewById(ViewIds.wall_1_list_item_buttons_lets_talk_RelativeLayout);
			holder.avatarView = (CircularImageView) convertView.findViewById(ViewIds.wall_1_list_item_client_details_img_Imageview);
			holder.avatarTarget = new AvatarTarget(this, holder);
			holder.imageTarget = new UploadImageTarget(this, holder);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		WallModel item = items.get(position);
		
		String time;
		
		// The time line is built in steps: "<time ago>", then " | <subtitle>" if a subtitle
		// exists. With no createdAt and subtitle "Event", the result is " | Event".
		if (!TextUtils.isEmpty(item.getCreatedAt())){			
			time = timeFormatter.formatTimeAgo(item.getCreatedAt());
			holder.timeView.setText(time);
		} else
			holder.timeView.setText("");
		
		if (!TextUtils.isEmpty(item.getSubtitle())){			
			holder.timeView.setText(holder.timeView.getText().toString() + " | "+ item.getSubtitle());
		}
		
		// The line is hidden only when both the time and the subtitle are empty.
		if(TextUtils.isEmpty(holder.timeView.getText().toString())){
			holder.timeView.setVisibility(View.GONE);
		}else{
			holder.timeView.setVisibility(View.VISIBLE);
		}

		holder.nameView.setText(item.getName());		
		holder.messageView.setText(item.getMessage());
						
		// The avatar is requested only when an image URL exists.
		if (!TextUtils.isEmpty(item.getImageUrl())) {// Avatar image
			Picasso.with(context)
					.load(item.getImageUrl())
					.into(holder.avatarTarget);
		}

		// Feed Image
		if (!TextUtils.isEmpty(item.getMedia())) {

			// Media is a JSON array string; only the first entry's "url" is shown. Bad JSON or a
			// missing "url" hides the image.
			try {

				JSONArray mediaJsonArray = new JSONArray(item.getMedia());

				if (mediaJsonArray.length() > 0) {

					JSONObject mediaJson0 = mediaJsonArray.getJSONObject(0);
					
					holder.uploadImageView.setVisibility(View.VISIBLE);
					// Reserves a screen-width height so the row has room before the bitmap
					// arrives; UploadImageTarget resets it to 0 on load.
					holder.uploadImageView.setMinimumHeight(sizeHelper.getScreenWidth());

					Picasso.with(context)
							.load(mediaJson0.getString("url"))
							.into(holder.imageTarget);

					
					
				}else{
					
					holder.uploadImageView.setVisibility(View.GONE);
				}

			} catch (Exception e) {

				holder.uploadImageView.setVisibility(View.GONE);
			}
		} else {
			
			holder.uploadImageView.setVisibility(View.GONE);
		}

		// New listeners are set on each bind so a recycled row acts on its current post; the talk
		// listener takes the position instead.
		holder.shareView.setOnClickListener(new ShareClickListener(this, item));
		holder.uploadImageView.setOnClickListener(new ImageClickListener(this, item));
		holder.talkButton.setOnClickListener(new TalkClickListener(this, position));

		return convertView;

	}

}
