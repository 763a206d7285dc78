// Stand-in for the StartApp ad SDK, which no registry serves: no ad network, each call only logs.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    /**
     * returnAds is ignored here, while StartApp uses it to turn return ads on.
     */
    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init " + appId + " (stand-in, no ad network)");
    }

}
