/*
 * Shares one post as plain text, built from its name and message and the current AppState session
 * title.
 */
package privaza.android.wall.adapter;

import android.content.Intent;
import android.view.View;

import privaza.android.baselib.service.AppState;
import privaza.android.wall.model.WallModel;

class ShareClickListener implements View.OnClickListener {

    final WallAdapter adapter;
    final WallModel model;

    ShareClickListener(WallAdapter adapter, WallModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Builds "Name: <name>/5\nMessage: <message>\n<app name>".
        String text = "Name: " + model.getName() + "/5\n" + "Message: " + model.getMessage() + "\n" + AppState.session.getTitle();

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        // Going through createChooser shows the app picker on every share instead of reusing a
        // default app.
        adapter.context.startActivity(Intent.createChooser(sendIntent, "Share via..."));
    }
}
