/*
 * Declares an empty final class with no fields or methods.
 */
package privaza.android.webview;

public final class ResourceIndex {

}
