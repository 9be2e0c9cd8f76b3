/*
 * Adapts BroadbandSpeedTracker_Factory to the BroadbandSpeedTracker.Factory interface, forwarding
 * each create() call to the delegate's get().
 */
package com.cytezo.property.broadband.domain;

import com.cytezo.domain.propertysearch.Channel;
import com.cytezo.track.domain.entity.ScreenChannel;

import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BroadbandSpeedTracker_Factory_Impl implements BroadbandSpeedTracker.Factory {
  private final BroadbandSpeedTracker_Factory delegateFactory;

  public BroadbandSpeedTracker_Factory_Impl(BroadbandSpeedTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BroadbandSpeedTracker create(Channel channel, ScreenChannel comparisonLocation,
      Map<String, String> keyParameters) {
    // The interface takes channel first, but the delegate expects (comparisonLocation,
    // keyParameters, channel). For example, create(ch, loc, params) becomes get(loc, params, ch).
    return delegateFactory.get(comparisonLocation, keyParameters, channel);
  }

  // Wraps one Impl in an InstanceFactory, so every get() on the returned provider yields that same
  // Impl. createFactoryProvider does the same for the dagger.internal.Provider type.
  public static Provider<BroadbandSpeedTracker.Factory> create(
      BroadbandSpeedTracker_Factory delegateFactory) {
    return InstanceFactory.create(new BroadbandSpeedTracker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BroadbandSpeedTracker.Factory> createFactoryProvider(
      BroadbandSpeedTracker_Factory delegateFactory) {
    return InstanceFactory.create(new BroadbandSpeedTracker_Factory_Impl(delegateFactory));
  }
}
