/*
 * Declares the one hook through which a MapActivity receives its injected fields.
 */
package com.cytezo.map;

public interface MapActivity_GeneratedInjector {
  void injectMapActivity(MapActivity mapActivity);
}
