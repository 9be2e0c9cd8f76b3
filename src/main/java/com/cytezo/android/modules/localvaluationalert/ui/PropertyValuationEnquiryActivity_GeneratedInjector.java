/*
 * Declares one method through which a PropertyValuationEnquiryActivity instance receives its
 * injected dependencies.
 */
package com.cytezo.android.modules.localvaluationalert.ui;

public interface PropertyValuationEnquiryActivity_GeneratedInjector {
  void injectPropertyValuationEnquiryActivity(
      PropertyValuationEnquiryActivity propertyValuationEnquiryActivity);
}
