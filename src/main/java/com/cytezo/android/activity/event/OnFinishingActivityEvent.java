/*
 * Immutable Event that carries one Activity, set at construction and read back through
 * getActivity.
 */
package com.cytezo.android.activity.event;

import android.app.Activity;

public class OnFinishingActivityEvent implements Event {

  private final Activity activity;

  public OnFinishingActivityEvent(final Activity activity) {
    this.activity = activity;
  }

  public Activity getActivity() {
    return activity;
  }
}
