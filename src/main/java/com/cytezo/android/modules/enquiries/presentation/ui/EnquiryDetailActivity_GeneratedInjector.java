/*
 * Declares the one method that injects an EnquiryDetailActivity's dependencies.
 */
package com.cytezo.android.modules.enquiries.presentation.ui;

public interface EnquiryDetailActivity_GeneratedInjector {
  void injectEnquiryDetailActivity(EnquiryDetailActivity enquiryDetailActivity);
}
