/*
 * Declares one method through which a ConfirmConsentActivity receives its injected dependencies.
 */
package com.cytezo.android.modules.permissions.ui;

public interface ConfirmConsentActivity_GeneratedInjector {
  void injectConfirmConsentActivity(ConfirmConsentActivity confirmConsentActivity);
}
