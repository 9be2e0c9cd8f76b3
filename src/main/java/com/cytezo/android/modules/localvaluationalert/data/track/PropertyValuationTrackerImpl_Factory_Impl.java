/*
 * Adapts PropertyValuationTrackerImpl_Factory to the PropertyValuationTrackerImpl.Factory
 * interface: create(screenName) forwards to the delegate's get, and the static create wraps one
 * adapter instance in an InstanceFactory so Dagger can hand that same object out as a Provider.
 */
package com.cytezo.android.modules.localvaluationalert.data.track;

import com.cytezo.track.domain.entity.ScreenName;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyValuationTrackerImpl_Factory_Impl implements PropertyValuationTrackerImpl.Factory {
  private final PropertyValuationTrackerImpl_Factory delegateFactory;

  PropertyValuationTrackerImpl_Factory_Impl(
      PropertyValuationTrackerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PropertyValuationTrackerImpl create(ScreenName screenName) {
    return delegateFactory.get(screenName);
  }

  public static Provider<PropertyValuationTrackerImpl.Factory> create(
      PropertyValuationTrackerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new PropertyValuationTrackerImpl_Factory_Impl(delegateFactory));
  }
}
