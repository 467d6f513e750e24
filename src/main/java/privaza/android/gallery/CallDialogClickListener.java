/*
 * Dialog button handler that dials a stored number. It logs a call-click event, starts an
 * ACTION_CALL intent on a tel: URI, queues an AnalyticsTask reporting success, then dismisses the
 * dialog.
 */
package privaza.android.gallery;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import privaza.android.baselib.service.AnalyticsTask;
import privaza.android.baselib.service.AppState;

class CallDialogClickListener implements DialogInterface.OnClickListener {
	final FullImagesShowActivity activity;
	final String phoneNumber;

	CallDialogClickListener(FullImagesShowActivity activity,
			String phoneNumber) {
		this.activity = activity;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent callIntent = new Intent(Intent.ACTION_CALL);
		activity.functions.sendEvent(AppState.session.getGaTrackingId(), activity
				.getResources().getString(StringResources.analyticstxt_call_click),
				activity.featureName, 1);
		callIntent.setData(Uri.parse("tel:" + phoneNumber));
		// ACTION_CALL needs the CALL_PHONE permission; without it startActivity throws
		// SecurityException, and the success report and dismiss below are skipped.
		activity.startActivity(callIntent);

		// Success is reported as soon as startActivity returns, not when the call connects.
		new AnalyticsTask(activity, activity.appFeatureId, 
				activity.getResources().getString(StringResources.analyticstxt_call_click),
				activity.getResources().getString(StringResources.analyticstxt_success), activity.apiKey, activity.appId).execute();

		dialog.dismiss();

	}
}
