/*
 * Declares the method a component calls to inject dependencies into StreetViewActivity.
 */
package com.cytezo.property.streetview;

public interface StreetViewActivity_GeneratedInjector {
  void injectStreetViewActivity(StreetViewActivity streetViewActivity);
}
