/*
 * Shared lifecycle handling that activities hand off to. It logs each callback under the
 * ACTIVITY_LIFECYCLE tag, fixes the screen orientation on create, and forces the UK locale on both
 * the application configuration and the JVM default. When an outgoing intent targets a
 * BaseFragmentActivity, it also tags that intent with the launching activity's class. Its only
 * state is the injected DeviceInfo.
 */
package com.cytezo.android.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.cytezo.android.utils.debug.Debug;
import com.cytezo.utility.android.DeviceInfo;

import java.util.Locale;

public class BaseActivityDelegate {
  public static final String PARENT_ACTIVITY_EXTRA = "parentActivity";

  private final DeviceInfo deviceInfo;

  public BaseActivityDelegate(DeviceInfo deviceInfo) {
    this.deviceInfo = deviceInfo;
  }

  public void handleOnCreate(Activity activity, boolean rotationAllowedForPhones) {
    Debug.verbose("ACTIVITY_LIFECYCLE", "On Create: " + activity.getClass().getSimpleName());
    // Tablets always get user-controlled rotation. Phones get it only when the activity opts in;
    // otherwise they are locked to portrait.
    if (rotationAllowedForPhones || deviceInfo.isTablet()) {
      activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    } else {
      activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    configureLocale(activity.getApplicationContext().getResources().getConfiguration());
  }

  public void configureLocale(Configuration configuration) {
    // Both checks use reference comparison, so a UK locale object that is equal to Locale.UK but
    // not the same object is still overwritten with the constant.
    if (configuration.locale != Locale.UK) {
      configuration.locale = Locale.UK;
    }

    if (Locale.getDefault() != Locale.UK) {
      Locale.setDefault(Locale.UK);
    }

  }

  public void handleOnStart(Activity activity) {
    Debug.verbose("ACTIVITY_LIFECYCLE", "On Start: " + activity.getClass().getSimpleName());
  }

  public void handleOnResume(Activity activity) {
    Debug.verbose("ACTIVITY_LIFECYCLE", "On Resume: " + activity.getClass().getSimpleName());
  }

  public void handleOnStop(Activity activity) {
    Debug.verbose("ACTIVITY_LIFECYCLE", "On Stop: " + activity.getClass().getSimpleName());
  }

  public void handleOnBackPressed(Activity activity) {
    Debug.verbose("ACTIVITY_LIFECYCLE", "Back pressed: " + activity.getClass().getSimpleName());
  }

  public void handleOnPause(Activity activity) {
    Debug.verbose("ACTIVITY_LIFECYCLE", "On Pause: " + activity.getClass().getSimpleName());
  }

  public void handleOnDestroy(Activity activity) {
    Debug.verbose("ACTIVITY_LIFECYCLE", "On Destroy: " + activity.getClass().getSimpleName());
  }

  public void onStartActivity(Intent intent, Activity activity) {
    initialiseParentActivity(intent, activity);
  }

  /**
   * Intents with no explicit component are skipped. The target class is looked up by name, and a
   * ClassNotFoundException is logged and leaves the intent unchanged.
   */
  private void initialiseParentActivity(Intent intent, Activity activity) {
    if (intent.getComponent() != null) {
      try {
        if (BaseFragmentActivity.class.isAssignableFrom(
            Class.forName(intent.getComponent().getClassName()))) {
          intent.putExtra(PARENT_ACTIVITY_EXTRA, activity.getClass());
        }
      } catch (ClassNotFoundException e) {
        Debug.error(this.getClass().getSimpleName(), e);
      }
    }
  }
}
