/*
 * Declares the single method through which a map activity instance receives its injected
 * dependencies.
 */
package com.cytezo.android.modules.map.view;

public interface MapActivity_GeneratedInjector {
  void injectMapActivity(MapActivity mapActivity);
}
