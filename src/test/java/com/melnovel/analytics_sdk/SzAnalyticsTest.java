/*
 * Checks SzAnalytics' static getters against Robolectric shadows: setUp builds an activity and
 * passes it to SzAnalytics.init before any getter runs, then each test changes the shadowed
 * network, package manager or secure settings and compares what a getter returns.
 */
package com.melnovel.analytics_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SzAnalyticsTest {
    private Context context;
    private ShadowConnectivityManager connectivity;

    @Before
    public void setUp() {
        // setup() takes the activity through its start-up lifecycle, so init receives a running
        // activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SzAnalytics.init(activity);
        context = activity.getApplicationContext();
        // The shadow lets tests replace the active network that getDataConnectionType reports.
        connectivity = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    @Test
    @Config(qualifiers = "fr-rCA")
    public void readsOsVersionAndSystemLocale() {
        assertEquals(Build.VERSION.RELEASE, SzAnalytics.getClientOsVersion());
        assertEquals("CA", SzAnalytics.getCountryCode());
        assertEquals("fr", SzAnalytics.getLangCode());
    }

    private void setActiveNetwork(String typeName, String subtypeName) {
        // The factory takes only numeric type codes, so the type and subtype names are set by
        // reflection.
        NetworkInfo info = ShadowNetworkInfo.newInstance(null, 0, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        ReflectionHelpers.setField(info, "mSubtypeName", subtypeName);
        connectivity.setActiveNetworkInfo(info);
    }

    @Test
    public void dataConnectionTypeJoinsTypeAndSubtype() {
        setActiveNetwork("MOBILE", "LTE");
        assertEquals("MOBILE LTE", SzAnalytics.getDataConnectionType());
    }

    @Test
    public void dataConnectionTypeWithEmptySubtypeOrNoNetwork() {
        // An empty subtype gives only the type name, with no trailing space, and a null active
        // network gives null.
        setActiveNetwork("WIFI", "");
        assertEquals("WIFI", SzAnalytics.getDataConnectionType());
        connectivity.setActiveNetworkInfo(null);
        assertNull(SzAnalytics.getDataConnectionType());
    }

    @Test
    public void devClientVersionIsManifestVersionCode() {
        // Pins the package name so that "1" is the version code of this package; once the package
        // is removed, the lookup fails and the getter falls back to "0".
        assertEquals("com.GaldaRa.DarwinDropouts", context.getPackageName());
        assertEquals("1", SzAnalytics.getDevClientVersion());
        shadowOf(context.getPackageManager()).removePackage(context.getPackageName());
        assertEquals("0", SzAnalytics.getDevClientVersion());
    }

    @Test
    public void googleAdIdIsZeroPaddedMd5OfId() {
        // Returns null until the "advertising_id" secure setting exists, and a 32-character
        // lowercase hex string after it is set.
        assertNull(SzAnalytics.getGoogleAdId());
        Settings.Secure.putString(context.getContentResolver(), "advertising_id", "38400000-8cf0-11bd-b23e-10b96e400012");
        assertEquals("070b1c7263b71ae950c89881bbc0456c", SzAnalytics.getGoogleAdId());
    }

    @Test
    public void pkgSrcIsInstaller() {
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");
        assertEquals("com.android.vending", SzAnalytics.getPkgSrc());
    }
}
