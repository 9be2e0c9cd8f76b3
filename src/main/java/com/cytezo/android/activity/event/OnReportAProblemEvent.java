/*
 * Carries no data, so receivers react to its type alone.
 */
package com.cytezo.android.activity.event;

public class OnReportAProblemEvent {

  public OnReportAProblemEvent() {
  }
}
