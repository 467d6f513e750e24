/*
 * Binds WallModel items to wall_2 list rows with an icon, title, relative date and description.
 * Tapping the comment area opens the talk screen for that post. Rows reuse a ListItemHolder kept
 * in the view tag, and each holder is created with its own IconTarget. Unlike WallAdapter, getItem
 * and getItemId return the post and its position.
 */
package privaza.android.wall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import privaza.android.baselib.service.PlobalFunctions;
import privaza.android.baselib.service.TimeAgo;
import privaza.android.wall.LayoutIds;
import privaza.android.wall.ViewIds;
import privaza.android.wall.model.WallModel;

public class WallListAdapter extends BaseAdapter {

	Context context;
	private ArrayList<WallModel> items;
	private LayoutInflater inflater;
	String featureDetails = "";
	String appDetails = "";
	PlobalFunctions imageHelper;	
	private TimeAgo timeFormatter;
	
	public WallListAdapter(Context context, ArrayList<WallModel> items, String featureDetails, String appDetails) {

		this.context = context;
		this.items = items;
		imageHelper = PlobalFunctions.getInstance(this.context);
		this.inflater = LayoutInflater.from(context);
		this.timeFormatter =TimeAgo.getInstance();
		this.appDetails = appDetails;
		this.featureDetails = featureDetails;

	}

	/**
	 * Only the reference is replaced; later changes to the given list appear at the next notify.
	 */
	public void updateItems(ArrayList<WallModel> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, final ViewGroup parent) {

		ListItemHolder holder;
		// Read before the holder is resolved; an out-of-range position makes get throw.
		WallModel item = items.get(position);
		
		if (view == null) {

			view = inflater.inflate(LayoutIds.wall_2_listview_item, null);
			
			holder = new ListItemHolder(this);
			
			holder.iconView = (ImageView) view.findViewById(ViewIds.wall_2_listview_item_icon_imageView);
			holder.titleView = (TextView) view.findViewById(ViewIds.wall_2_listview_item_title_textView);
			holder.dateView = (TextView) view.findViewById(ViewIds.wall_2_listview_item_date_textView);
			holder.descView = (TextView) view.findViewById(ViewIds.wall_2_listview_item_desc_textView);
			holder.commentView = (LinearLayout) view.findViewById(ViewIds.wall_2_listview_item_comment_view);
			holder.iconTarget = new IconTarget(this, holder);
			
			view.setTag(holder);
		} else {
			holder = (ListItemHolder) view.getTag();
		}

		// The icon is requested only when an image URL is present; otherwise the row's icon is
		// cleared.
		if (!TextUtils.isEmpty(item.getImageUrl())) {
			// Icon image			
			Picasso.with(context)
					.load(item.getImageUrl())
					.into(holder.iconTarget);

		} else {
			// Cancelling stops an earlier load for this recycled row from drawing over the cleared
			// icon.
			Picasso.with(context).cancelRequest(holder.iconTarget);
			holder.iconView.setImageBitmap(null);
		}

		holder.titleView.setText(item.getName());
		// The date is cleared when no created-at value is present.
		if (!TextUtils.isEmpty(item.getCreatedAt())) {
			// createdAt is given to TimeAgo, which turns it into relative text.
			String time = timeFormatter.formatTimeAgo(item.getCreatedAt());
			holder.dateView.setText(time);
		} else {
			holder.dateView.setText("");
		}

		holder.descView.setText(item.getMessage());

		// The listener keeps the item itself, so it stays tied to this post even if positions
		// shift.
		holder.commentView.setOnClickListener(new ListTalkClickListener(this, item));

		return view;
	}

}
