/*
 * Declares one method that takes a SavedSearchesActivity for dependency injection.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui;

public interface SavedSearchesActivity_GeneratedInjector {
  void injectSavedSearchesActivity(SavedSearchesActivity savedSearchesActivity);
}
