/*
 * Writes debug and error messages to the Android log under one fixed tag, only while the private
 * debugEnabled flag is true.
 */
package com.zenranor.skaofe.library.util;

import android.util.Log;

public class EasyLog {

    private static final String DEFAULT_TAG = ">>> Easy <<<";
    private static boolean debugEnabled = false;

    public static void debug(String message) {
        debug("", message);
    }

    public static void debug(String tag, String message) {
        if (debugEnabled) {
            // The caller's tag becomes a prefix, e.g. debug("x") logs " >> x".
            Log.d(DEFAULT_TAG, tag + " >> " + message);
        }
    }

    public static void error(String tag, String message, Throwable exception) {
        if (debugEnabled) {
            Log.e(DEFAULT_TAG, tag + " >> " + message, exception);
        }
    }

}
