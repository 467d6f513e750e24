/*
 * Holds the menu resource IDs; WallFragment inflates wall_menu into its options menu.
 */
package privaza.android.wall;

/**
 * Menu resource IDs.
 */
public final class MenuIds
{
    public static final int lets_talk = 2131623937;
    public static final int wall_menu = 2131623940;
}
