/*
 * Gates every Android log call on InstallationInfo.isDevelopmentMode(), so nothing reaches logcat
 * outside development mode. Each message is prefixed with the caller's class and method, taken
 * from MethodUtils.getLogPrefix(). Overloads that take a subTag go through getTag, which builds a
 * child tag under TAG.
 */
package com.cytezo.android.utils.debug;

import android.util.Log;

import com.cytezo.android.application.InstallationInfo;
import com.cytezo.android.utils.StringUtil;

public class Debug {

    /**
     * Base logcat tag; getTag appends any sub-tag to it after a slash.
     */
    public static final String TAG = "RIGHTMOVE";

    public static final String MIS_TAG = "MIS";
    public static final String FRAGMENT_TAG = "FRAGMENT_LIFECYCLE";
    public static final String ACTIVITY_TAG = "ACTIVITY_LIFECYCLE";

    /**
     * Reports the same flag every log method below checks, so callers can test it before building
     * a message.
     */
    public static boolean isEnabled() { return InstallationInfo.isDevelopmentMode(); }

    public static void info(String msg) {
        if (InstallationInfo.isDevelopmentMode() ) {
            // The prefix is computed only inside the check, so the stack walk is skipped entirely
            // when logging is off.
            Log.i(TAG, MethodUtils.getLogPrefix() + msg);
        }
    }

    public static void verbose(String msg) {
        if ( InstallationInfo.isDevelopmentMode() ) {
            Log.v(TAG, MethodUtils.getLogPrefix() + msg);
        }
    }

    public static void verbose(String subTag, String msg) {
        if ( InstallationInfo.isDevelopmentMode() ) {
            Log.v(getTag(subTag), MethodUtils.getLogPrefix() + msg);
        }
    }

    public static void debug(String msg) {
        if (InstallationInfo.isDevelopmentMode() ) {
            Log.d(TAG, MethodUtils.getLogPrefix() + msg);
        }
    }

    public static void warn(String msg) {
        if (InstallationInfo.isDevelopmentMode() ) {
            Log.w(TAG, MethodUtils.getLogPrefix() + msg);
        }
    }

    public static void error(String msg) {
        if (InstallationInfo.isDevelopmentMode() ) {
            Log.e(TAG, MethodUtils.getLogPrefix() + msg);
        }
    }


    public static void error(String msg, Throwable throwable) {
        if (InstallationInfo.isDevelopmentMode() ) {
            // Passing the throwable to Log.e makes logcat print its stack trace after the message.
            Log.e(TAG, MethodUtils.getLogPrefix() + msg, throwable);
        }
    }

    public static void info(String subTag, String msg) {
        if (InstallationInfo.isDevelopmentMode() ) {
            Log.i(getTag(subTag), MethodUtils.getLogPrefix() + msg);
        }
    }

    public static void error(String subTag, String msg) {
        if (InstallationInfo.isDevelopmentMode() ) {
            Log.e(getTag(subTag), MethodUtils.getLogPrefix() + msg);
        }
    }

    public static void error(String subTag, String msg, Throwable throwable) {
        if (InstallationInfo.isDevelopmentMode() ) {
            Log.e(getTag(subTag), MethodUtils.getLogPrefix() + msg, throwable);
        }
    }

    private static String getTag(String subTag) {
        // A null or empty sub-tag falls back to plain TAG; for example, subTag MIS_TAG gives
        // "RIGHTMOVE/MIS".
        return StringUtil.isNullOrEmpty(subTag) ? TAG : TAG + "/" + subTag;
    }
}
