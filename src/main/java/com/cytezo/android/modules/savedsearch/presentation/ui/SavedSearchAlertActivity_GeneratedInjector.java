/*
 * Declares one method that takes a SavedSearchAlertActivity for dependency injection.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui;

public interface SavedSearchAlertActivity_GeneratedInjector {
  void injectSavedSearchAlertActivity(SavedSearchAlertActivity savedSearchAlertActivity);
}
