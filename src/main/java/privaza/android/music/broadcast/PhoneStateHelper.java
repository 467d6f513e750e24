/*
 * Package-private class with no members or behaviour.
 */
package privaza.android.music.broadcast;

class PhoneStateHelper
{
}
