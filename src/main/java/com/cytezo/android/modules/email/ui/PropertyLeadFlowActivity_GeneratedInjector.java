package com.cytezo.android.modules.email.ui;

/**
 * Generated Dagger hilt interface to ensure the Activity can inject dependencies.
 */
public interface PropertyLeadFlowActivity_GeneratedInjector {
  void injectPropertyLeadFlowActivity(PropertyLeadFlowActivity propertyLeadFlowActivity);
}
