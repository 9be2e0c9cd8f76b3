/*
 * Interface a Hilt component implements to fill EnquiriesPhoneLeadsActivity's injected fields.
 */
package com.cytezo.enquiries.ui;

public interface EnquiriesPhoneLeadsActivity_GeneratedInjector {
  void injectEnquiriesPhoneLeadsActivity(EnquiriesPhoneLeadsActivity enquiriesPhoneLeadsActivity);
}
