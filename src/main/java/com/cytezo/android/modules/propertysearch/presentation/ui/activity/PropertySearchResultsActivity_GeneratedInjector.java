/*
 * Declares the hook through which dependencies are injected into a PropertySearchResultsActivity
 * instance.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.activity;

public interface PropertySearchResultsActivity_GeneratedInjector {
  void injectPropertySearchResultsActivity(PropertySearchResultsActivity propertySearchResultsActivity);
}
