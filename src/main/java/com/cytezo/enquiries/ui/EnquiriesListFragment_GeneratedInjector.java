/*
 * Interface a Hilt component implements to fill EnquiriesListFragment's injected fields.
 */
package com.cytezo.enquiries.ui;

public interface EnquiriesListFragment_GeneratedInjector {
  void injectEnquiriesListFragment(EnquiriesListFragment enquiriesListFragment);
}
