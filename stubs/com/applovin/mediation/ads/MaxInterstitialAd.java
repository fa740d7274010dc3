/*
 * loadAd always posts onAdLoadFailed; the SDK's interstitial requests an ad instead.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;

/**
 * Stand-in for the ad SDK's interstitial. There is no ad network here, so every load fails.
 */
public class MaxInterstitialAd {
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        failLoad(listener);
    }

    // Tells the listener, on the main thread, that no ad could be loaded.
    static void failLoad(final MaxAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoadFailed();
            }
        });
    }
}
