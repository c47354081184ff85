/*
 * Stands in for Unity, the host that is not rebuilt: as the Unity player and the game's C# do, it makes the
 * game's activity, hands it to SzAnalytics.init, then reads each field and logs it through Logger.
 * Run it with: mvn -q test -Dtest=UnityPlayerExample
 */
package com.melnovel.analytics_sdk;

import android.app.Activity;

import ca.ellania.tools.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerExample {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SzAnalytics.init(activity);
        Logger.Log(3, "os version: " + SzAnalytics.getClientOsVersion(), "SZ");
        Logger.Log(3, "country: " + SzAnalytics.getCountryCode(), "SZ");
        Logger.Log(3, "language: " + SzAnalytics.getLangCode(), "SZ");
        Logger.Log(3, "data connection: " + SzAnalytics.getDataConnectionType(), "SZ");
        Logger.Log(3, "version code: " + SzAnalytics.getDevClientVersion(), "SZ");
        Logger.Log(3, "ad id: " + SzAnalytics.getGoogleAdId(), "SZ");
        Logger.Log(3, "install source: " + SzAnalytics.getPkgSrc(), "SZ");
    }
}
