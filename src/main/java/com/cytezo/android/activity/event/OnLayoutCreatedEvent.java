/*
 * Event that carries one FragmentActivity, set in the constructor and returned by
 * getParentActivity. No setter changes it afterward.
 */
package com.cytezo.android.activity.event;

import androidx.fragment.app.FragmentActivity;

public class OnLayoutCreatedEvent implements Event {

  private FragmentActivity parentActivity;

  public OnLayoutCreatedEvent(FragmentActivity parentActivity) {
    this.parentActivity = parentActivity;
  }

  public FragmentActivity getParentActivity() {
    return parentActivity;
  }
}
