/*
 * loadAd always posts a failure; the SDK's banner requests an ad.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAdListener;

/**
 * Stand-in for the ad SDK's banner: an empty view. There is no ad network here, so every load
 * fails.
 */
public class MaxAdView extends View {
    private MaxAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxInterstitialAd.failLoad(listener);
    }
}
