/*
 * Robolectric tests of AppOpenAdManager, driven through a real activity lifecycle and an AppOpenAd
 * whose load answers at once. Each test starts ProcessLifecycleOwner and a resumed Activity.
 * Afterwards it closes the activity, drains the main looper and detaches the manager from the
 * process lifecycle. The tests reach into the manager's fields to set ids, age the load time and
 * inspect the ad it holds.
 */
package tools.ads;

import static org.junit.Assert.*;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.internal.ads.AppOpenAd;

import java.util.concurrent.TimeUnit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import adhelpers.AppOpenFullScreenCallback;
import topnew.soft.marginCalculator.App;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdManagerTest {

    private final AppOpenAdManager manager = ((App) RuntimeEnvironment.getApplication()).appOpenAdManager;
    private ActivityController<Activity> controller;

    @Before
    public void start() {
        // Starts ProcessLifecycleOwner through its initializer, so that the process lifecycle the
        // manager observes exists before the activity is set up.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        controller = Robolectric.buildActivity(Activity.class).setup();
    }

    // ProcessLifecycleOwner outlives each test's App.
    @After
    public void stop() {
        controller.close();
        // ProcessLifecycleOwner posts its stop event after a delay of under a second. Idling one
        // second delivers that event before the manager is detached.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(manager);
    }

    private void goBackgroundAndReturn() {
        controller.pause().stop();
        // The same one-second idle lets the process count as backgrounded, so restart and resume
        // raise a fresh foreground event.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.restart().resume();
    }

    @Test
    public void appStartsTheAdManager() {
        assertSame(controller.get(), manager.currentActivity);
        // Shows that an ad was already loaded during startup, with no explicit load call.
        assertTrue(manager.isAdAvailable());
        controller.close();
        assertNull(manager.currentActivity);
    }

    @Test
    public void loadTriesTheIdsInTurnAndReplacesAnOldAd() {
        manager.ad = null;
        // The first id is blank and fails, so the load callback falls over to the second id.
        manager.adUnitIds = new String[]{"", "ca-app-pub-0000000000000000/1"};
        manager.loadAd();
        AppOpenAd loaded = manager.ad;
        // Moves the load time back one hour plus 1 ms, so the next loadAd is expected to replace
        // the aging ad.
        manager.loadTime -= 3600001;
        manager.loadAd();
        assertNotSame(loaded, manager.ad);
        manager.ad = null;
        // Both ids are blank, so every attempt fails and the ad stays null.
        manager.adUnitIds = new String[]{" ", ""};
        manager.loadAd();
        assertNull(manager.ad);
    }

    @Test
    public void comingBackShowsTheAdAndLoadsTheNext() {
        AppOpenAd shown = manager.ad;
        // Coming back shows the held ad, which is dismissed at once here. Dismissal clears that ad
        // and loads another, so a different ad is held and isShowing is false.
        goBackgroundAndReturn();
        assertNotSame(shown, manager.ad);
        assertFalse(manager.isShowing);
        // Marks an ad as already showing, so the next return must neither show nor replace the
        // held ad.
        new AppOpenFullScreenCallback(manager).onAdShowedFullScreenContent();
        shown = manager.ad;
        goBackgroundAndReturn();
        assertSame(shown, manager.ad);
    }
}
