/*
 * Declares the hook a component calls to inject a PropertyListModalFragment's members.
 */
package com.cytezo.android.modules.saved.listmodal.view;

public interface PropertyListModalFragment_GeneratedInjector {
  void injectPropertyListModalFragment(PropertyListModalFragment propertyListModalFragment);
}
