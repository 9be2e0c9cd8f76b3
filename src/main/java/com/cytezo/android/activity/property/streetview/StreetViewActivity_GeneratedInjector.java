/*
 * Declares one inject method that takes a StreetViewActivity and returns nothing.
 */
package com.cytezo.android.activity.property.streetview;

public interface StreetViewActivity_GeneratedInjector {
  void injectStreetViewActivity(StreetViewActivity streetViewActivity);
}
