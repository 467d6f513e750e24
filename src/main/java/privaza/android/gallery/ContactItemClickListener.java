package privaza.android.gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import privaza.android.baselib.service.AnalyticsTask;
import privaza.android.baselib.model.Contact;

/**
 * items holds Contact objects in group order, and each contact's numbers are that group's
 * children.
 */
class ContactItemClickListener implements ExpandableListView.OnChildClickListener {
	final FullImagesShowActivity activity;
	final ArrayList<Contact> items;
	final boolean isCall;

	ContactItemClickListener(FullImagesShowActivity activity,
			ArrayList<Contact> items, boolean isCall) {
		this.activity = activity;
		this.items = items;
		this.isCall = isCall;
	}

	// Calls the chosen number after confirmation, or opens an SMS to it
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		Contact contact = items.get(groupPosition);
		ArrayList<String> numbers = contact.getDetails();
		// groupPosition and childPosition index items and getDetails() directly, so the list must
		// show them in the same order. A position outside either list throws
		// IndexOutOfBoundsException.
		String number = numbers.get(childPosition);

		if (isCall) {
			activity.showCallConfirmation(number);
		} else {
			Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
			// Uri.encode escapes characters that would break the smsto: URI, e.g. "+1 555" becomes
			// "%2B1%20555".
			smsIntent.setData(Uri.parse("smsto:" + Uri.encode(number)));
			smsIntent.putExtra("sms_body", "");
			activity.startActivity(smsIntent);

			new AnalyticsTask(activity, activity.appFeatureId, 
					activity.getResources().getString(StringResources.analyticstxt_sms_click),
					activity.getResources().getString(StringResources.analyticstxt_success), activity.apiKey, activity.appId).execute();

		}

		// Returning false reports the click as not handled.
		return false;
	}
}
