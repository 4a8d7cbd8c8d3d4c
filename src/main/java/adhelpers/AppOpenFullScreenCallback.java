/*
 * Follows a shown app open ad on its manager. Showing sets isShowing, and dismissal clears the
 * spent ad and isShowing before asking for a fresh load.
 */
package adhelpers;

import tools.ads.AppOpenAdManager;

public final class AppOpenFullScreenCallback {

    public final AppOpenAdManager manager;

    public AppOpenFullScreenCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    public final void onAdShowedFullScreenContent() {
        manager.isShowing = true;
    }

    public final void onAdDismissedFullScreenContent() {
        manager.ad = null;
        manager.isShowing = false;
        manager.loadAd();
    }
}
