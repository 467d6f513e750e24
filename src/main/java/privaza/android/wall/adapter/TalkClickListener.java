/*
 * Opens LetsTalkActivity for the post at a row position. adapter.items is read when the row is
 * tapped, not when it is bound, so the post sent is whichever sits at that index then.
 */
package privaza.android.wall.adapter;

import android.content.Intent;
import android.view.View;

import privaza.android.wall.LetsTalkActivity;

class TalkClickListener implements View.OnClickListener {

    final WallAdapter adapter;
    final int position;

    TalkClickListener(WallAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, LetsTalkActivity.class);
        intent.putExtra("app_details",adapter.appDetails);
        intent.putExtra("feature_details", adapter.featureDetails);
        intent.putExtra("wallmodel", adapter.items.get(position));
        adapter.context.startActivity(intent);
    }

}
