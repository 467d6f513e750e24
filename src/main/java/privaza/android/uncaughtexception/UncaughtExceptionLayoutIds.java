/*
 * Holds one int constant, exception_handle, in a final class.
 */
package privaza.android.uncaughtexception;

public final class UncaughtExceptionLayoutIds {
    public static final int exception_handle = 2130903084;
}
