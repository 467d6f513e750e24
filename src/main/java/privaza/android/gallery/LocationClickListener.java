/*
 * Click handler that logs a call-click event, then reads the locations array from the activity's
 * callWidget JSON. It parses that array into contacts and shows them with the current callText
 * label.
 */
package privaza.android.gallery;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import privaza.android.baselib.service.AppState;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.baselib.model.Contact;

class LocationClickListener implements View.OnClickListener {
	final FullImagesShowActivity activity;

	LocationClickListener(FullImagesShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		try {
			// Sent with value 0, where the call dialog sends 1 under the same label.
			activity.functions.sendEvent(AppState.session.getGaTrackingId(), activity
					.getResources().getString(StringResources.analyticstxt_call_click),
					activity.featureName, 0);

			JSONObject elementsJson = activity.callWidget
					.getJSONObject("elements_json");
			// Without a locations key nothing is shown, though the event has already been sent; a
			// missing elements_json throws and is reported instead.
			if (elementsJson.has("locations")) {
				JSONArray locations = elementsJson.getJSONArray("locations");
				ArrayList<Contact> contacts = activity.functions
						.parseLocations(locations);

				activity.showContactList(contacts, true, activity.callText
						.getText().toString());
			}

		} catch (Exception e) {
			new CaughtExceptionTask(activity,
					e, activity.appId, activity.apiKey,
					activity.layoutId).execute();
			e.printStackTrace();
		}
	}
}
