/*
 * Takes the outcome of one app open ad load for its manager: success stores the ad and its load
 * time in epoch milliseconds, and failure retries with the next ad unit id.
 */
package adhelpers;

import com.google.android.gms.internal.ads.AppOpenAd;

import java.util.Arrays;
import java.util.Date;

import tools.ads.AppOpenAdManager;

public final class AppOpenAdLoadCallback {

    public final AppOpenAdManager manager;
    public final String[] allToLoad;

    public AppOpenAdLoadCallback(AppOpenAdManager manager, String[] allToLoad) {
        this.manager = manager;
        this.allToLoad = allToLoad;
    }

    public final void onAdLoaded(AppOpenAd ad) {
        manager.ad = ad;
        manager.loadTime = (new Date()).getTime();
    }

    public final void onAdFailedToLoad(String message) {
        // For example, if {a, b, c} fails, this calls loadAdUnit(b, {b, c}). A single remaining id
        // ends the chain and leaves the manager's ad untouched.
        if (allToLoad.length > 1) {
            manager.loadAdUnit(allToLoad[1], Arrays.copyOfRange(allToLoad, 1, allToLoad.length));
        }
    }
}
