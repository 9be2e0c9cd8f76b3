package com.cytezo.android.application;

/**
 * This class is used by the application module to expose its version number and development build status.
 */
public class InstallationInfo {

    public static String getAppVersion() {
        return "4.60.0";
    }

    /**
     * Always returns false, so callers never take development-mode branches.
     */
    public static boolean isDevelopmentMode() {
        return false;
    }
}
