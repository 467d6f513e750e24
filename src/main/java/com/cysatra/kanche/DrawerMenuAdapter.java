/*
 * Adapts a JSON array of features into menu cells for MainMenuTypeEight, and getCount is the array
 * length. getView reads the entry at the position, inflates drawer_list_item_8 when no view is
 * recycled, and fills in the title and icon. The login feature's title becomes the logout string
 * while UserSession holds both a user id and an access token. Icons load through Picasso into an
 * image view tinted with iconTint.
 */
package com.cysatra.kanche;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

import privaza.android.baselib.session.UserSession;

/**
 * Grid menu cells made from a JSON array of features. Each entry needs "feature_name", "feature_id"
 * and "icon_path".
 */
public class DrawerMenuAdapter extends BaseAdapter {

    private Context context;
    private final JSONArray items;
    /**
     * Applied as a color filter to every icon in getView; it is black unless changed before the
     * cells are bound.
     */
    int iconTint = Color.parseColor("#000000");
    final MainMenuTypeEight owner;

    public DrawerMenuAdapter(MainMenuTypeEight mainMenuTypeEight, Context context,
                             JSONArray itemList) {
        this.owner = mainMenuTypeEight;
        this.context = context;
        this.items = itemList;
    }

    @Override
    public int getCount() {
        return items.length();
    }

    @Override
    public Object getItem(int position) {
        // No item object or id is provided, so a click handler has to read the entry from the JSON
        // array by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View vi = convertView;
        String featureName = null;
        String menuIconPath = null;
        String featureId = null;
        try {
            JSONObject obj = items.getJSONObject(position);
            featureName = obj.getString("feature_name");
            featureId = obj.getString("feature_id");
            menuIconPath = obj.getString("icon_path");
        } catch (Exception e1) {
            // An entry lacking any of the three keys, or a position past the array, makes getView
            // return null before any view is inflated.
            return null;
        }

        // A new row is inflated only when none is passed in; text and icon are set on either,
        // so a reused cell shows its new item (e.g. Logout after a login).
        if (convertView == null) {
            vi = inflater.inflate(R.layout.drawer_list_item_8, null);
        }
        try {
            TextView titleView = (TextView) vi
                    .findViewById(R.id.drawer_list_item_5_imane_name_textview);// title;

            String loginFeature = context.getResources().getString(R.string.config_login);
            // featureId cannot be null here, because getString either returned a value or the
            // method has already returned.
            if (featureId.equals(loginFeature)) {
                // a signed-in user sees a logout entry instead
                if (!TextUtils.isEmpty(UserSession
                        .getUserId())
                        && !TextUtils
                        .isEmpty(UserSession
                                .getAccessToken())) {
                    String logoutStr = context.getResources().getString(R.string.logout);
                    titleView.setText(logoutStr);// name
                } else {
                    titleView.setText(featureName);
                }
            } else {
                titleView.setText(featureName);
            }

            ImageView image = (ImageView) vi
                    .findViewById(R.id.drawer_list_item_5_image_imageview);
            // The tint is set on the image view before loading, so it also applies to the bitmap
            // once Picasso sets it.
            image.setColorFilter(iconTint);
            Picasso.with(context)
                    .load(menuIconPath)
                    .into(image);


        } catch (Exception e) {

        }
        return vi;
    }
}
