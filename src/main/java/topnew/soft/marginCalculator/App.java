/*
 * Creates the app's AppOpenAdManager from the Application itself in onCreate, which Android runs
 * before any activity starts.
 */
package topnew.soft.marginCalculator;

import android.app.Application;

import tools.ads.AppOpenAdManager;

public class App extends Application {

    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenAdManager = new AppOpenAdManager(this);
    }
}
