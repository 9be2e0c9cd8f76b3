package com.instabug.library.instacapture;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Holds the activity only weakly, so this manager never keeps a closed activity from being garbage
 * collected.
 */
public final class ActivityReferenceManager {

    @Nullable
    private WeakReference<Activity> mActivity;

    public ActivityReferenceManager(@NonNull Activity activity) {
        setActivity(activity);
    }

    /**
     * Returns null when no activity was set, it was collected, or it is finishing or destroyed.
     */
    @Nullable
    public Activity getValidatedActivity() {
        if (mActivity == null) {
            return null;
        }

        final Activity currentActivity = mActivity.get();
        if (!isActivityValid(currentActivity)) {
            return null;
        }

        return currentActivity;
    }

    /**
     * Replaces any earlier reference.
     */
    public void setActivity(@NonNull Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    /**
     * Validates whether activity is finishing or destroyed.
     *
     * @param currentActivity the activity, which we want to check.
     * @return {@code true} if it's neither finishing nor destroyed, {@code false} otherwise.
     */
    private boolean isActivityValid(@Nullable Activity currentActivity) {
        if (currentActivity == null) {
            return false;
        }

        if (currentActivity.isFinishing()) {
            return false;
        }

        return !currentActivity.isDestroyed();
    }
}
