package com.cytezo.android.modules.email.ui;

/**
 * Generated Dagger hilt interface to ensure the Activity can inject dependencies.
 */
public interface BrochureEnquiryActivity_GeneratedInjector {
  void injectBrochureEnquiryActivity(BrochureEnquiryActivity brochureEnquiryActivity);
}
