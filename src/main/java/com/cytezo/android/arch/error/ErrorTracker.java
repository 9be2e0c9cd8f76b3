/*
 * Reports caught exceptions and diagnostic context to Crashlytics and Instabug while echoing
 * everything to the Debug log. Exceptions go through log, which drops network, interruption and
 * cancellation errors and sends the rest to Crashlytics only when Debug is disabled. Context
 * values become Crashlytics custom keys and are also appended to one cumulative Instabug user-data
 * string. setErrorTrackerData rebuilds that context from scratch: it clears the Instabug string,
 * then records development mode, user id and device name.
 */
package com.cytezo.android.arch.error;

import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.instabug.library.Instabug;
import com.cytezo.android.application.InstallationInfo;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.utils.debug.Debug;
import com.cytezo.android.utils.debug.MethodUtils;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;

public class ErrorTracker {
    public static final String CRASHLYTICS_SUB_TAG = "CRASHLYTICS";
    public static final String INSTABUG_SUB_TAG = "INSTABUG";

    public static final String DEVELOPMENT_MODE_KEY = "development-mode";
    public static final String DEVICE_NAME = "device-name";
    public static final String USER_ID = "user-id";

    /**
     * Tags the report with the caller's simple class name and the calling method name from
     * MethodUtils.
     */
    public static void log(final Object object, final Throwable throwable) {
        log(object.getClass().getSimpleName(), MethodUtils.getCallingMethod(), throwable);
    }

    private static void log(final String tag, final String subTag, final Throwable throwable) {
        // Don't log "expected" exceptions
        if (
            (throwable instanceof InterruptedException)
                || (throwable instanceof SocketException)
                || (throwable instanceof SocketTimeoutException)
                || (throwable instanceof UnknownHostException)
                || (throwable instanceof CancellationException)

        ) {
            return;
        }

        try {
            // Reports reach Crashlytics only outside debug builds, but the Debug log always gets
            // them.
            if (!Debug.isEnabled()) {
                FirebaseCrashlytics.getInstance().recordException(throwable);
            }

            Debug.error(tag, subTag, throwable);
        } catch (Exception e) {
            Debug.error(CRASHLYTICS_SUB_TAG, "Exception on logging crash", e);
        }
    }

    /**
     * A null value throws on toString and is caught here, so nothing is recorded for that key.
     */
    public static void addCrashExtraData(String key, Object value) {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value.toString());

            Debug.verbose(CRASHLYTICS_SUB_TAG, "Crashlytics extra crash data added - key:" + key + ", value:" + value.toString());
            addInstabugCrashExtraData(key, value);
        } catch (Exception e) {
            Debug.error(CRASHLYTICS_SUB_TAG, "Exception on adding crash extra data", e);
        }
    }

    private static void addInstabugCrashExtraData(String key, Object value) {
        // Appends to the existing user data rather than replacing it, so entries build up until
        // removeInstabugCrashExtraData resets the string.
        Instabug.setUserData(Instabug.getUserData() + ",\n key:" + key + ", value: " + value.toString());
        Debug.verbose(INSTABUG_SUB_TAG, "Instabug extra crash data added - key:" + key + ", value:" + value.toString());
    }

    public static void leaveBreadcrumb(String message) {
        try {
            FirebaseCrashlytics.getInstance().log(message);

            Debug.verbose(CRASHLYTICS_SUB_TAG, "Crashlytics breadcrumb left:" + message);
        } catch (Exception e) {
            Debug.error(CRASHLYTICS_SUB_TAG, "Exception on leaving breadcrumb", e);
        }
    }

    private static void removeInstabugCrashExtraData() {
        Instabug.setUserData("");
        Debug.verbose(INSTABUG_SUB_TAG, "Instabug extra crash data removed");
    }

    public static void setErrorTrackerData(LocalStore localStore) {
        // Clearing first stops repeated calls from stacking duplicate entries on the cumulative
        // Instabug string.
        removeInstabugCrashExtraData();

        addCrashExtraData(DEVELOPMENT_MODE_KEY, String.valueOf(InstallationInfo.isDevelopmentMode()));

        // String.valueOf keeps userId non-null, so a null id is sent as the text "null".
        String userId = String.valueOf(localStore.getUserId());

        try {
            FirebaseCrashlytics.getInstance().setUserId(userId);

            Instabug.setUserData("User id - " + userId);

            Debug.verbose(CRASHLYTICS_SUB_TAG, "Crashlytics user identifier set:" + userId);
        } catch (Exception e) {
            Debug.error(CRASHLYTICS_SUB_TAG, "Exception on setting user identifier", e);
        }

        addInstabugCrashExtraData(USER_ID, userId);

        String deviceName = getDeviceName();

        if (deviceName != null) {
            addCrashExtraData(DEVICE_NAME, deviceName);
        }
    }

    /**
     * If the model already begins with the manufacturer only the model is used, e.g. manufacturer
     * "acme", model "X1" gives "Acme X1"; the prefix check is case-sensitive.
     */
    private static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Returns "" for null or empty input and only upper-cases the first character, leaving the
     * rest unchanged.
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }

        char first = s.charAt(0);

        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }
}
