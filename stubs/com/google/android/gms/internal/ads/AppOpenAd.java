// Stand-in for the ads SDK's app open ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adhelpers.AppOpenAdLoadCallback;
import adhelpers.AppOpenFullScreenCallback;
import adrequests.LoadRequest;
import wrappers.RemoteObjectWrapper;

public final class AppOpenAd {

    public final RemoteAd remoteAd = new RemoteAd();
    public final FullScreenContent fullScreenContent = new FullScreenContent();

    public static void load(Context context, String adUnitId, LoadRequest request, AppOpenAdLoadCallback callback) {
        if (adUnitId.isBlank()) {
            callback.onAdFailedToLoad("Blank ad unit id");
        } else {
            callback.onAdLoaded(new AppOpenAd());
        }
    }

    public static final class FullScreenContent {
        public AppOpenFullScreenCallback callback;
    }

    public static final class RemoteAd {
        /**
         * Fires the shown and dismissed callbacks back to back, unlike a real full-screen ad,
         * which stays up until the user closes it.
         */
        public void show(RemoteObjectWrapper activity, FullScreenContent content) throws android.os.RemoteException {
            content.callback.onAdShowedFullScreenContent();
            content.callback.onAdDismissedFullScreenContent();
        }
    }
}
