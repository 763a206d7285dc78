// Stand-in for the StartApp ad SDK, which no registry serves: with no ad network there is no native
// ad to give, so every request fails, answered later on the main looper as a network answer would be.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {

    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    /**
     * Always fails here, whereas the SDK requests real ads over the network.
     */
    public void loadAd(NativeAdPreferences preferences, final AdEventListener listener) {
        Log.i("StartAppNativeAd", "loadAd " + preferences + ": no ad network, the request fails");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailedToReceiveAd(StartAppNativeAd.this);
            }
        });
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }

}
