/*
 * Interface a Hilt component implements to fill EnquiriesArchiveActivity's injected fields.
 */
package com.cytezo.enquiries.ui;

public interface EnquiriesArchiveActivity_GeneratedInjector {
  void injectEnquiriesArchiveActivity(EnquiriesArchiveActivity enquiriesArchiveActivity);
}
