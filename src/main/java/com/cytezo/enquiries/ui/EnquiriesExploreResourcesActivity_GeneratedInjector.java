/*
 * Interface a Hilt component implements to fill EnquiriesExploreResourcesActivity's injected
 * fields.
 */
package com.cytezo.enquiries.ui;

public interface EnquiriesExploreResourcesActivity_GeneratedInjector {
  void injectEnquiriesExploreResourcesActivity(
      EnquiriesExploreResourcesActivity enquiriesExploreResourcesActivity);
}
