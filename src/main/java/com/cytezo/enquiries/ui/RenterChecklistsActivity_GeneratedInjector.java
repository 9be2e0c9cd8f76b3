/*
 * Interface a Hilt component implements to fill RenterChecklistsActivity's injected fields.
 */
package com.cytezo.enquiries.ui;

public interface RenterChecklistsActivity_GeneratedInjector {
  void injectRenterChecklistsActivity(RenterChecklistsActivity renterChecklistsActivity);
}
