/*
 * Counts consecutive load failures to space out reloads on the main thread, resetting the count
 * once a load succeeds.
 */
package ui;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.ralroza.latestshayari.CategoryHandle;

/**
 * Keeps CategoryHandle's interstitial loading: after a failed load it loads again, waiting twice
 * as long each time, up to 64 seconds.
 */
public class InterstitialAdListener implements MaxAdListener {
    private final CategoryHandle activity;
    private int retryAttempt;

    public InterstitialAdListener(CategoryHandle activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed() {
        // Capped at 6 before the shift: the first failure waits 1000 << 1 = 2000 ms, the sixth and
        // later 64000 ms.
        retryAttempt = Math.min(retryAttempt + 1, 6);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the reload, and so ends the retries, once the activity is destroyed.
                if (!activity.isDestroyed()) {
                    activity.interstitialAd.loadAd();
                }
            }
        }, 1000L << retryAttempt);
    }
}
