package com.cytezo.android.modules.email.ui;

/**
 * Generated Dagger hilt interface to ensure the Fragment can inject dependencies.
 */
public interface PropertyLeadFormFragment_GeneratedInjector {
  void injectPropertyLeadFormFragment(PropertyLeadFormFragment propertyLeadFormFragment);
}
