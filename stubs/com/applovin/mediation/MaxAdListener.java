/*
 * Two argument-free callbacks; the SDK's pass the ad or error.
 */
package com.applovin.mediation;

/**
 * Stand-in for the ad SDK's listener, with only the callbacks the app's listeners use.
 */
public interface MaxAdListener {
    void onAdLoaded();

    void onAdLoadFailed();
}
