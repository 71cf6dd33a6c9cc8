/*
 * Stand-in for AndroidAutoSize's ScreenUtils (me.jessyan:autosize), which Maven Central does not serve.
 * Only the member this app calls.
 */
package me.jessyan.autosize.utils;

import android.content.res.Resources;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The system's status bar height in pixels, 0 where the system declares none. */
    public static int getStatusBarHeight() {
        Resources system = Resources.getSystem();
        int id = system.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : system.getDimensionPixelSize(id);
    }
}
