/*
 * Declares one method that takes an AddressComponent for injection.
 */
package com.cytezo.android.modules.address.ui;

public interface AddressComponent_GeneratedInjector {
  void injectAddressComponent(AddressComponent addressComponent);
}
