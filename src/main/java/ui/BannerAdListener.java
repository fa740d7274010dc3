/*
 * Switches a given banner View between shown and gone as ad loads succeed or fail.
 */
package ui;

import android.view.View;

import com.applovin.mediation.MaxAdListener;
import com.ralroza.latestshayari.CategoryHandle;

/**
 * Shows the screen's banner once an ad has loaded, and hides it when none could be, so that an
 * empty banner never covers the screen.
 */
public class BannerAdListener implements MaxAdListener {
    private final View banner;

    /**
     * Reads activity.bannerAd once, at construction, so that field must already hold the banner; a
     * later reassignment is not seen.
     */
    public BannerAdListener(CategoryHandle activity) {
        this(activity.bannerAd);
    }

    protected BannerAdListener(View banner) {
        this.banner = banner;
    }

    @Override
    public void onAdLoaded() {
        banner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoadFailed() {
        banner.setVisibility(View.GONE);
    }
}
