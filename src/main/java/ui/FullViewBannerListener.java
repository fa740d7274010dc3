/*
 * Same show-or-hide logic, bound to FullView's bannerAd, which must be set first.
 */
package ui;

import com.ralroza.latestshayari.FullView;

/**
 * BannerAdListener for FullView's banner.
 */
public class FullViewBannerListener extends BannerAdListener {

    public FullViewBannerListener(FullView activity) {
        super(activity.bannerAd);
    }
}
