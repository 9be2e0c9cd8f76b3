/*
 * Declares a single method that injects dependencies into a given SearchGoalActivity.
 */
package com.cytezo.android.modules.searchgoal.ui;

public interface SearchGoalActivity_GeneratedInjector {
  void injectSearchGoalActivity(SearchGoalActivity searchGoalActivity);
}
