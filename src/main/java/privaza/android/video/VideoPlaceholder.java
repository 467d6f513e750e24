/*
 * Declares an empty final class, with no declared fields or methods, in the video package.
 */
package privaza.android.video;

public final class VideoPlaceholder {
}
