package privaza.android.uncaughtexception;

/** The broadcast that carries an uncaught exception to the app's receiver. */
public final class UncaughtExceptionAction {
    public static final String ACTION = "com.cysatra.kanche.UNCAUGHT_EXCEPTION";
}
