/*
 * Declares a single entry point that fills in the dependencies of a
 * PropertySearchCriteriaActivity.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.activity;

public interface PropertySearchCriteriaActivity_GeneratedInjector
{
    public void injectPropertySearchCriteriaActivity(
            PropertySearchCriteriaActivity propertySearchCriteriaActivity);
}
