/*
 * Declares the one method that injects an EnquiriesListFragment's dependencies.
 */
package com.cytezo.android.modules.enquiries.presentation.ui;

public interface EnquiriesListFragment_GeneratedInjector {
  void injectEnquiriesListFragment(EnquiriesListFragment enquiriesListFragment);
}
