/*
 * Declares one method that injects dependencies into a TrackedPropertiesActivity instance.
 */
package com.cytezo.sold.tracked.view;

// Injector for TrackedPropertiesActivity
public interface TrackedPropertiesActivity_GeneratedInjector {
  void injectTrackedPropertiesActivity(TrackedPropertiesActivity trackedPropertiesActivity);
}
