/*
 * Shares one SessionData and one Fragment stack across the process through mutable static fields.
 */
package privaza.android.baselib.service;

import android.support.v4.app.Fragment;

import java.util.Stack;

import privaza.android.baselib.session.SessionData;

public class AppState {

    public static SessionData session = new SessionData();
    public static Stack<Fragment> fragmentStack = new Stack<Fragment>();
}
