/*
 * Declares one method through which a PropertyValuationPostcodeActivity instance receives its
 * injected dependencies, nothing more.
 */
package com.cytezo.android.modules.localvaluationalert.ui;

public interface PropertyValuationPostcodeActivity_GeneratedInjector {
  void injectPropertyValuationPostcodeActivity(
      PropertyValuationPostcodeActivity propertyValuationPostcodeActivity);
}
