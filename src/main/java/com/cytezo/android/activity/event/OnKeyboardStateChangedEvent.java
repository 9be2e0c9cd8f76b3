/*
 * Immutable Event that pairs an Activity with a flag saying whether the keyboard is showing. Both
 * values are fixed at construction and only read through the getters.
 */
package com.cytezo.android.activity.event;

import android.app.Activity;

/**
 * Event triggers when keyboard is showing is state changes.
 */
public class OnKeyboardStateChangedEvent implements Event {

  private final Activity parentActivity;

  /**
   * True when the keyboard is shown, false when it is hidden.
   */
  private final boolean isKeyboardShowing;

  public OnKeyboardStateChangedEvent(Activity parentActivity, boolean isKeyboardShowing) {
    this.parentActivity = parentActivity;
    this.isKeyboardShowing = isKeyboardShowing;
  }

  public boolean isKeyboardShowing() {
    return isKeyboardShowing;
  }

  public Activity getParentActivity() {
    return parentActivity;
  }
}
