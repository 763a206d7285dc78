// Stand-in for the StartApp ad SDK, which no registry serves: no ad network, each call only logs.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    private static final String TAG = "StartAppAd";

    public static void showAd(Context context) {
        Log.i(TAG, "showAd: interstitial for " + context.getClass().getSimpleName());
    }

    public static void onBackPressed(Context context) {
        Log.i(TAG, "onBackPressed: exit ad for " + context.getClass().getSimpleName());
    }

    public static void disableSplash() {
        Log.i(TAG, "disableSplash");
    }

}
