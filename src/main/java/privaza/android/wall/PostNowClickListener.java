/*
 * Click handler that opens WallAskNowActivity and passes it the fragment's app id, API key and
 * feature details as a JSON string.
 */
package privaza.android.wall;

import android.content.Intent;
import android.view.View;

class PostNowClickListener
		implements View.OnClickListener
{
	final Wall2Fragment fragment;

	PostNowClickListener(Wall2Fragment wall2Fragment) {
		fragment = wall2Fragment;
    }

	public void onClick(View view)
	{
		Intent intent = new Intent(fragment.context, WallAskNowActivity.class);
		intent.putExtra("app_id", fragment.appId);
		intent.putExtra("api_key", fragment.apiKey);
		// featureDetails must be non-null by now, or toString throws.
		intent.putExtra("feature_details", fragment.featureDetails.toString());
		fragment.startActivity(intent);
	}
}
