/*
 * Declares the single method that the activity component, reached through generatedComponent, uses
 * to inject RecentlyViewedActivity's members.
 */
package com.cytezo.android.modules.recentlyviewed.ui;

public interface RecentlyViewedActivity_GeneratedInjector {
  void injectRecentlyViewedActivity(RecentlyViewedActivity recentlyViewedActivity);
}
