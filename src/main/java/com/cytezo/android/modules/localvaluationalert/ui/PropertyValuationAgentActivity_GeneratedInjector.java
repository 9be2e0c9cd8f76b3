/*
 * Declares one method through which a PropertyValuationAgentActivity instance receives its
 * injected dependencies.
 */
package com.cytezo.android.modules.localvaluationalert.ui;

public interface PropertyValuationAgentActivity_GeneratedInjector {
  void injectPropertyValuationAgentActivity(PropertyValuationAgentActivity propertyValuationAgentActivity);
}
