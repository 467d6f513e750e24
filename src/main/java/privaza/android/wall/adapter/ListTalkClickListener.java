/*
 * Opens LetsTalkActivity2 for one post in the list-style wall. The WallModel, captured when the
 * row was bound, is sent with the adapter's app and feature JSON; putExtra needs it to be
 * Serializable or Parcelable.
 */
package privaza.android.wall.adapter;

import android.content.Intent;
import android.view.View;

import privaza.android.wall.LetsTalkActivity2;
import privaza.android.wall.model.WallModel;

class ListTalkClickListener implements View.OnClickListener {

    final WallListAdapter adapter;
    final WallModel model;

    ListTalkClickListener(WallListAdapter adapter, WallModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context,
                LetsTalkActivity2.class);
        intent.putExtra("app_details", adapter.appDetails);
        intent.putExtra("feature_details", adapter.featureDetails);
        intent.putExtra("wallmodel", model);
        adapter.context.startActivity(intent);
    }

}
