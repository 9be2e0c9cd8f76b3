/*
 * Declares the one method an injector calls to fill a BroadbandSpeedActivity's fields.
 */
package com.cytezo.property.broadband;

public interface BroadbandSpeedActivity_GeneratedInjector {
  void injectBroadbandSpeedActivity(BroadbandSpeedActivity broadbandSpeedActivity);
}
