/*
 * Contract for a component that fills an EnquiryDetailsActivity's injected fields.
 */
package com.cytezo.android.modules.enquiries.presentation.ui;

public interface EnquiryDetailsActivity_GeneratedInjector {
  void injectEnquiryDetailsActivity(EnquiryDetailsActivity enquiryDetailsActivity);
}
