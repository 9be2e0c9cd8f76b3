/*
 * Adapts PropertyValuationTracker_Factory to the PropertyValuationTracker.Factory interface, so
 * callers create trackers from a screen name alone while the delegate supplies the injected
 * dependencies.
 */
package com.cytezo.android.modules.localvaluationalert.data.track;

import com.cytezo.track.domain.entity.ScreenName;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PropertyValuationTracker_Factory_Impl implements PropertyValuationTracker.Factory {
  private final PropertyValuationTracker_Factory delegateFactory;

  PropertyValuationTracker_Factory_Impl(PropertyValuationTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PropertyValuationTracker create(ScreenName screenName) {
    return delegateFactory.get(screenName);
  }

  public static Provider<PropertyValuationTracker.Factory> create(
      PropertyValuationTracker_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every request for
    // PropertyValuationTracker.Factory yields the same adapter object.
    return InstanceFactory.create(new PropertyValuationTracker_Factory_Impl(delegateFactory));
  }
}
