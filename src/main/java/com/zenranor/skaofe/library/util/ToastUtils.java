/*
 * Shows toasts through the application context held by App, so it works only after App.onCreate
 * has run; debug toasts appear, prefixed "DEBUG：", only once setDebugMode(true) has been called.
 */
package com.zenranor.skaofe.library.util;

import android.widget.Toast;

import com.zenranor.skaofe.library.App;

public class ToastUtils {

    private static boolean debugMode = false;

    public static void debug(String message) {
        if (debugMode) {
            showShortToast("DEBUG：" + message);
        }
    }

    public static void showToast(String message, int duration) {
        Toast.makeText(App.appContext, message, duration).show();
    }

    public static void setDebugMode(boolean debug) {
        ToastUtils.debugMode = debug;
    }

    public static void showShortToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

}
