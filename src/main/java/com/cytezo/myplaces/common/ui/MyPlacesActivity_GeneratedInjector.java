/*
 * Contract the activity component implements to fill a MyPlacesActivity's fields.
 */
package com.cytezo.myplaces.common.ui;

public interface MyPlacesActivity_GeneratedInjector {
  void injectMyPlacesActivity(MyPlacesActivity myPlacesActivity);
}
