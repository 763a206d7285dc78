/*
 * Static window settings for an activity: a coloured status bar, or a full-screen window.
 */
package com.zenranor.skaofe.library.util;

import android.app.Activity;
import android.view.WindowManager;

public class StartupHelper {

    /**
     * Colours the window's status bar.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        // Without this flag the window does not draw the status bar background, so the colour set
        // next would not show.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Sets the splash window up full screen.
     */
    public static void init(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}
