package privaza.android.uncaughtexception;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The app's default uncaught-exception handler: it broadcasts UncaughtExceptionAction.ACTION with
 * the extras "error" (the stack trace), "deviceInfo", "firmware" and "app_id", then hands the
 * exception on to the handler that was installed before, which ends the process.
 */
public class UncaughtExceptionSender implements Thread.UncaughtExceptionHandler {

    private final Context context;
    private final String appId;
    private final Thread.UncaughtExceptionHandler previous;

    UncaughtExceptionSender(Context context, String appId, Thread.UncaughtExceptionHandler previous) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.previous = previous;
    }

    /** Installs the handler for every thread of the process; called once at app start. */
    public static void install(Context context, String appId) {
        Thread.setDefaultUncaughtExceptionHandler(
                new UncaughtExceptionSender(context, appId, Thread.getDefaultUncaughtExceptionHandler()));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        StringWriter trace = new StringWriter();
        ex.printStackTrace(new PrintWriter(trace));
        Intent intent = new Intent(UncaughtExceptionAction.ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra("error", trace.toString());
        intent.putExtra("deviceInfo", "\nBrand: " + Build.BRAND + "\nDevice: " + Build.DEVICE + "\nModel: "
                + Build.MODEL + "\nId: " + Build.ID + "\nProduct: " + Build.PRODUCT + "\n");
        intent.putExtra("firmware", "\nSDK: " + Build.VERSION.SDK_INT + "\nRelease: " + Build.VERSION.RELEASE
                + "\nIncremental: " + Build.VERSION.INCREMENTAL + "\n");
        intent.putExtra("app_id", appId);
        context.sendBroadcast(intent);
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
