/*
 * Declares no members; a final class with an empty body.
 */
package privaza.android.gallery;

public final class Constants {
}
