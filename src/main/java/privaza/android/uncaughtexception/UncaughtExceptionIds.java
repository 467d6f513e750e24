/*
 * Holds two int constants, button and error, in one final class.
 */
package privaza.android.uncaughtexception;

public final class UncaughtExceptionIds {
    public static final int button = 2131558483;
    public static final int error = 2131558638;
}
