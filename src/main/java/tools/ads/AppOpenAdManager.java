/*
 * Loads app-open ads and shows them when the app process comes to the foreground. The constructor
 * registers the manager for both per-activity callbacks and process lifecycle events. The activity
 * callbacks keep currentActivity pointing at the latest started or resumed activity. The process
 * ON_START event then either shows a loaded ad on that activity or starts a new load. An ad is
 * usable only while it is less than an hour old, measured from loadTime.
 */
package tools.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.AppOpenAd;

import adhelpers.AppOpenAdLoadCallback;
import adhelpers.AppOpenFullScreenCallback;

import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

import arrayhelpers.ArrayHelpers;

import adrequests.LoadRequest;
import adrequests.RequestBuilder;

import wrappers.RemoteObjectWrapper;

import logging.AdsLogger;

import topnew.soft.marginCalculator.App;

public final class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks{

    public final App application;
    /**
     * onStart shows no ad while this is true.
     */
    public boolean isShowing;

    public final String[] defaultAdUnitIds = {
            "ca-app-pub-0000000000000000/",
            "ca-app-pub-0000000000000000/",
            "ca-app-pub-0000000000000000/",
            "ca-app-pub-0000000000000000/"
    };

    /**
     * Arrays.copyOf gives a separate array, so changing this leaves defaultAdUnitIds untouched.
     */
    public String[] adUnitIds;
    public AppOpenAd ad;
    public AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    /**
     * Milliseconds since the epoch, compared with the current time by isAdAvailable.
     */
    public long loadTime;

    public AppOpenAdManager(App adsApplication) {
        adUnitIds = Arrays.copyOf(defaultAdUnitIds, defaultAdUnitIds.length);

        this.application = adsApplication;
        // Registering both callback kinds here means every later activity and process event
        // reaches this manager without further setup.
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }




    public final void loadAd(){
        // With one id the list passed on is empty; with more, it is the whole array, including the
        // first id that is being loaded.
        if (adUnitIds.length == 1){
            loadAdUnit(adUnitIds[0], new String[0]);
        }else{
            loadAdUnit(adUnitIds[0], ArrayHelpers.toList(adUnitIds).toArray(new String[0]));
        }
    }

    public final void loadAdUnit(String id, String[] allToLoad) {

        // Returning early keeps a usable ad from being replaced by a second request.
        if (isAdAvailable()) {
            return;
        }

        // The callback receives this manager and the id list, and the field keeps a reference to
        // the latest one.
        loadCallback =  new AppOpenAdLoadCallback(this, allToLoad);

        RequestBuilder request = new RequestBuilder();
        LoadRequest adRequest = new LoadRequest(request);

        AppOpenAd.load(this.application ,id, adRequest, loadCallback);
    }

    // True while a loaded ad is less than an hour old.
    public final boolean isAdAvailable() {

        if (this.ad == null){
            return false;
        }

        // Example: an ad loaded 59 minutes ago gives 3,540,000 ms, below 3,600,000, so true; at
        // exactly one hour the result is false.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        boolean isLessThanAnHourOld = dateDifference < numMilliSecondsPerHour;
        Log.d("AppOpenManager", "isLessThanAnHourOld " + isLessThanAnHourOld);
        return isLessThanAnHourOld;

    }

    /**
     * Fires when the whole process reaches the foreground, not once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        if (!this.isShowing && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAd appOpenAd = this.ad;
            if (appOpenAd != null) {
                appOpenAd.fullScreenContent.callback = new AppOpenFullScreenCallback(this);
            }

            if (appOpenAd != null) {
                Activity activity = this.currentActivity;

                // Throws NullPointerException if no activity is tracked, for example after
                // onActivityDestroyed cleared the field.
                Objects.requireNonNull(activity);
                try {
                    appOpenAd.remoteAd.show(new RemoteObjectWrapper(activity), appOpenAd.fullScreenContent);
                } catch (RemoteException e) {
                    // The exception is logged and not rethrown, so onStart still finishes.
                    AdsLogger.error("#007 Could not call remote method.", e);
                }
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Loading here lets an ad be ready for the next foreground start.
            this.loadAd();
        }

        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        // After this, onStart fails at requireNonNull until another activity starts or resumes.
        this.currentActivity = null;
    }
}
