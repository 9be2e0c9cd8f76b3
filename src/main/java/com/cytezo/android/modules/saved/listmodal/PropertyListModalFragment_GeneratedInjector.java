/*
 * Declares the entry point that fills the injected members of a PropertyListModalFragment.
 */
package com.cytezo.android.modules.saved.listmodal;

public interface PropertyListModalFragment_GeneratedInjector {
  void injectPropertyListModalFragment(PropertyListModalFragment propertyListModalFragment);
}
