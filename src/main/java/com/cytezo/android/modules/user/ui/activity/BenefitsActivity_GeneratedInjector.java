/*
 * Declares the one method through which a BenefitsActivity receives its injected fields.
 */
package com.cytezo.android.modules.user.ui.activity;

public interface BenefitsActivity_GeneratedInjector {
  void injectBenefitsActivity(BenefitsActivity benefitsActivity);
}
