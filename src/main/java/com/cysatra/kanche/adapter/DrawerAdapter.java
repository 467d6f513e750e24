/*
 * Supplies the drawer rows from a JSONArray of feature objects, reading "feature_name",
 * "icon_path" and "feature_id" from each. getView inflates a row or reuses the recycled one, sets
 * its title, tints the icon and starts an asynchronous Picasso load of the icon. The login feature
 * shows the logout string instead of its own title while UserSession holds both a user id and an
 * access token. setSelectedPosition stores the highlighted row and makes the list rebind its rows,
 * so the selected tint follows the stored position.
 */
package com.cysatra.kanche.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.cysatra.kanche.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import privaza.android.baselib.session.UserSession;

/**
 * Adapter for the items of the drawer menu.
 */
public class DrawerAdapter extends BaseAdapter {

	/**
	 * -1 means no row is highlighted; getView applies selectedColor only when this is not -1 and
	 * equals the row's position, so passing -1 to setSelectedPosition clears the highlight.
	 */
	int selectedPosition = -1;
	/**
	 * Default tint, read once from resources in the constructor and applied to every row before
	 * the selection check.
	 */
	int iconColor = 0;
	int selectedColor = 0;
	private Context context;
	private JSONArray items;

	/**
	 * selectedColor is a color value handed straight to setColorFilter, not a resource id; the
	 * array is kept by reference and read again on each getCount and getView.
	 */
	public DrawerAdapter(Context context, JSONArray arrayOfItems,
			int selectedColor) {
		this.context = context;
		iconColor = context.getResources().getColor(R.color.menu_2_icon_color);

		this.selectedColor = selectedColor;
		this.items = arrayOfItems;
	}

	@Override
	public int getCount() {

		return items.length();
	}

	@Override
	public Object getItem(int position) {
		// Returns null when JSONArray.get throws, for example for an index past the end; getView's
		// cast then yields null and its next call throws inside its own try, leaving that row
		// unbound.
		Object o = null;
		try {
			o = items.get(position);
		} catch (JSONException e) {

			e.printStackTrace();
		}
		return o;
	}

	@Override
	public long getItemId(int position) {

		// The position doubles as the id, so ids shift whenever items are inserted into or removed
		// from the array.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.drawer_list_item_2, null);
		}

		ImageView iconImgVw = (ImageView) convertView
				.findViewById(R.id.drawer_2_icon_imageview);
		TextView titleTxtVw = (TextView) convertView
				.findViewById(R.id.drawer_2_title_textView);

		// Keys are read in order, and a missing one makes getString throw. For example, a missing
		// "icon_path" leaves the title unset and skips the tint and icon, because the exception
		// jumps straight to the empty catch.
		try {
			JSONObject jsonObject = (JSONObject) getItem(position);

			String title = jsonObject.getString("feature_name");
			String url = jsonObject.getString("icon_path");
			String featureId = jsonObject.getString("feature_id");

			// The stored feature id is matched against the config_login string. A row counts as
			// logged in only when both UserSession values are non-empty; if either is empty, the
			// feature's own title is shown.
			if (featureId.equals(context.getResources().getString(
					R.string.config_login))) {
				// check if the user is logged in
				if (TextUtils.isEmpty(UserSession.getUserId())
						|| TextUtils.isEmpty(UserSession.getAccessToken())) {
					titleTxtVw.setText(title);
				} else {
					titleTxtVw.setText(context.getResources().getString(
							R.string.logout));
				}
			} else {
				titleTxtVw.setText(title);
			}

			// The tint is reset before the selection check because a recycled convertView can
			// still carry the selected tint from another position.
			iconImgVw.setColorFilter(iconColor);
			// Check for selected position
			if (selectedPosition != -1 && position == selectedPosition) {

				iconImgVw.setColorFilter(selectedColor);
			}

			Picasso.with(context).load(url).fit().centerInside().into(iconImgVw);

		} catch (Exception e) {
			// Errors while binding an item are ignored
		}

		return convertView;
	}

	/*
	 * Marks the given position as selected and refreshes the list.
	 */
	public void setSelectedPosition(int position) {
		// Both notify calls make the attached list redraw its rows through getView, which moves
		// the selected tint to the new position.
		selectedPosition = position;
		notifyDataSetInvalidated();
		notifyDataSetChanged();
	}
}
