package com.RA.altimeter.barometer.altitude.AppsFamily;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
