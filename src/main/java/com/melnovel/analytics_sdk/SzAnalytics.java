/*
 * Static helpers that read device, locale, network, app-version, installer and advertising-id
 * details and return each as a string. init must run first, because it stores the application
 * context and package manager in static fields. The network, version, ad-id and installer methods
 * then read those fields. The country and language methods share getLocale, which reads system
 * resources instead of the stored context.
 */
package com.melnovel.analytics_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class SzAnalytics {
    private static final String Tag = "[SZ-Analytics][Android]";
    /**
     * Assigned only in init and null until then, so the methods that read it need init called
     * first.
     */
    private static Context applicationContext;
    /**
     * Can stay null after init; getDevClientVersion then reports "0".
     */
    private static PackageManager packageManager;
    private static Activity unityActivity;

    public static void init(Activity activity) {
        unityActivity = activity;
        applicationContext = unityActivity.getApplicationContext();
        packageManager = applicationContext.getPackageManager();
        if (packageManager == null) {
            Log.w(Tag, "Package manager not found.");
        }
    }

    public static String getClientOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getCountryCode() {
        return getLocale().getCountry();
    }

    public static String getDataConnectionType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return null;
        }
        // Below API 23 (M) no connection type is reported, even when a network is active.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return null;
        }
        String typeName = activeNetworkInfo.getTypeName();
        String subtypeName = activeNetworkInfo.getSubtypeName();
        // Example: type "MOBILE" with subtype "LTE" gives "MOBILE LTE", while an empty or null
        // subtype leaves the type name alone.
        return !TextUtils.isEmpty(subtypeName) ? typeName + " " + subtypeName : typeName;
    }

    public static String getDevClientVersion() {
        // Yields "0" both here and when the app's own package info cannot be found.
        if (packageManager == null) {
            return "0";
        }
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(applicationContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(Tag, "Package not found: " + applicationContext.getPackageName());
            return "0";
        }
        // Reports the integer versionCode, not the version name, as a decimal string.
        return Integer.toString(packageInfo.versionCode);
    }

    public static String getGoogleAdId() {
        AdvertisingIdClient.Info info;
        // Each of the four caught failures below is logged and turns into a null result rather
        // than an exception.
        try {
            info = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext);
        } catch (IOException e) {
            Log.w(Tag, "Unabled to access advertising Id: " + e.getMessage());
            info = null;
        } catch (GooglePlayServicesRepairableException e) {
            Log.w(Tag, "Unabled to access advertising Id: " + e.getMessage());
            info = null;
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.w(Tag, "Unabled to access advertising Id: " + e.getMessage());
            info = null;
        } catch (SecurityException e) {
            Log.w(Tag, "Not permitted to get advertising Id: " + e.getMessage());
            info = null;
        }
        if (info == null) {
            return null;
        }
        String id = info.getId();
        if (id == null) {
            return null;
        }
        // Report the MD5 hex digest of the ad id, or the raw id if MD5 is unavailable.
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // String.getBytes uses the platform default charset, so the digest depends on that
            // encoding.
            messageDigest.update(id.getBytes());
            byte[] digest = messageDigest.digest();
            // MD5 gives 16 bytes, so the pattern becomes "%032x". The non-negative BigInteger
            // prints as exactly 32 lower-case hex digits, with leading zeros kept.
            id = String.format("%0" + (digest.length << 1) + "x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            Log.w(Tag, "MD5 algorithm not found, not hashing Google Ad ID");
        }
        return id;
    }

    public static String getLangCode() {
        return getLocale().getLanguage();
    }

    public static String getPkgSrc() {
        String packageName = applicationContext.getPackageName();
        if (packageName == null) {
            Log.w(Tag, "Unable to retrieve installer package: Package name no found.");
        }
        // Needs the package manager stored by init. The result is null when the system records no
        // installer for this package.
        return packageManager.getInstallerPackageName(packageName);
    }

    private static Locale getLocale() {
        // Reads the system-wide configuration rather than the app's own resources, so an app-level
        // locale change is not reflected here.
        Locale locale = Resources.getSystem().getConfiguration().locale;
        if (locale == null) {
            Log.w(Tag, "Configuration has no locale. Use default.");
            locale = Locale.getDefault();
        }
        return locale;
    }
}
