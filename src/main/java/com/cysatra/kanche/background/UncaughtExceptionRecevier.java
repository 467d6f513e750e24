/*
 * Receives the broadcast that describes an uncaught exception. When its action matches
 * UncaughtExceptionAction.ACTION, its "app_id" extra matches this app's app_id string and the
 * network is connected, it starts an ExceptionReportTask. The context and helper singletons are
 * kept in package-visible fields, which the task reads.
 */
package com.cysatra.kanche.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cysatra.kanche.R;

import privaza.android.baselib.http.ConnectivityChecker;
import privaza.android.baselib.http.HttpRequestHelper;
import privaza.android.baselib.service.PlobalFunctions;
import privaza.android.uncaughtexception.UncaughtExceptionAction;

public class UncaughtExceptionRecevier extends BroadcastReceiver {

	private ConnectivityChecker networkChecker;
	HttpRequestHelper requestSender;
	Context context;
	PlobalFunctions appInfo;

	@Override
	public void onReceive(Context context, Intent intent) {

		// These fields must be set before the task is created, because ExceptionReportTask reads
		// context, appInfo and requestSender from this object.
		this.context = context;
		networkChecker = ConnectivityChecker.getInstance(this.context);
		appInfo = PlobalFunctions.getInstance(this.context);
		requestSender = HttpRequestHelper.getInstance(this.context);

		String action = intent.getAction();
		String deviceInfo = intent.getStringExtra("deviceInfo");
		String firmware = intent.getStringExtra("firmware");
		String causeOfException = intent.getStringExtra("error");
		String appId = intent.getStringExtra("app_id");

		Log.d("", "" + causeOfException);

		// The checks short-circuit left to right, so connectivity is queried only after both
		// strings match. A matching action without an "app_id" extra makes equalsIgnoreCase throw.
		if (action != null
				&& action.equalsIgnoreCase(UncaughtExceptionAction.ACTION)
				&& appId.equalsIgnoreCase(context.getResources().getString(
						R.string.app_id)) && networkChecker.isConnected()) {
			// The array order must match what sendReport reads: cause, device info, firmware.
			new ExceptionReportTask(this)
					.execute(new String[] { causeOfException, deviceInfo, firmware });

		}
	}

}
