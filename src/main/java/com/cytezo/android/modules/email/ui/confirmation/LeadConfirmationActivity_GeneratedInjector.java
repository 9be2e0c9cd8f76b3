package com.cytezo.android.modules.email.ui.confirmation;

/**
 * Generated Dagger hilt interface to ensure the Activity can inject dependencies.
 */
public interface LeadConfirmationActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill the activity's injected fields from its component.
   */
  void injectLeadConfirmationActivity(LeadConfirmationActivity leadConfirmationActivity);
}
