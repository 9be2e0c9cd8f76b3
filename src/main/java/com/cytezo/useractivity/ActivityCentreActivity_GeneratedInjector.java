/*
 * Entry point that fills an ActivityCentreActivity's injectable fields from the component.
 */
package com.cytezo.useractivity;

public interface ActivityCentreActivity_GeneratedInjector {
  void injectActivityCentreActivity(ActivityCentreActivity activityCentreActivity);
}
