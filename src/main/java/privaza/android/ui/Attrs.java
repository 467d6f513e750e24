/*
 * Declares no fields or methods, so it holds no attribute values.
 */
package privaza.android.ui;

public final class Attrs {
}
