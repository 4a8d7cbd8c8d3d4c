// Stand-in for the ads SDK's app open ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adhelpers.AppOpenAdLoadCallback;
import adhelpers.AppOpenFullScreenCallback;
import adrequests.LoadRequest;
import wrappers.RemoteObjectWrapper;

public final class ne {

    public final Shower a = new Shower();
    public final Show b = new Show();

    public static void a(Context context, String adUnitId, LoadRequest request, AppOpenAdLoadCallback callback) {
        if (adUnitId.isBlank()) {
            callback.onAdFailedToLoad("Blank ad unit id");
        } else {
            callback.onAdLoaded(new ne());
        }
    }

    public static final class Show {
        public AppOpenFullScreenCallback A;
    }

    public static final class Shower {
        public void T2(RemoteObjectWrapper activity, Show show) throws android.os.RemoteException {
            show.A.onAdShowedFullScreenContent();
            show.A.onAdDismissedFullScreenContent();
        }
    }
}
