/*
 * Interface a Hilt component implements to fill EnquiriesCategoryActivity's injected fields.
 */
package com.cytezo.enquiries.ui;

public interface EnquiriesCategoryActivity_GeneratedInjector {
  void injectEnquiriesCategoryActivity(EnquiriesCategoryActivity enquiriesCategoryActivity);
}
