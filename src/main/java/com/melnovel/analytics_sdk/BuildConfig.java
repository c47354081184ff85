package com.melnovel.analytics_sdk;

public final class BuildConfig {
    @Deprecated
    public static final String APPLICATION_ID = "com.melnovel.analytics_sdk";
    public static final String BUILD_TYPE = "debug";
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String FLAVOR = "";
    public static final String LIBRARY_PACKAGE_NAME = "com.melnovel.analytics_sdk";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "0.0.20";
}
