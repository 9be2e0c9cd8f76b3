/*
 * Interface a Hilt component implements to fill EnquiriesSavedPropertiesModalFragment's injected
 * fields.
 */
package com.cytezo.enquiries.ui;

public interface EnquiriesSavedPropertiesModalFragment_GeneratedInjector {
  void injectEnquiriesSavedPropertiesModalFragment(
      EnquiriesSavedPropertiesModalFragment enquiriesSavedPropertiesModalFragment);
}
