/*
 * Holds two integer resource constants, one assigned in a static initializer.
 */
package privaza.android.music;

public final class ResourceIds {

    public static final int equilizer;

    public static final int gtm_analytics=2131034113;
    static {
        equilizer = 2131034112;

    }
}
