/*
 * Adapts TrackPropertyFlowViewModel_Factory to the TrackPropertyFlowViewModel.Factory interface.
 * create() forwards its four arguments to the delegate's get(), which adds the provided
 * dependencies. The two static methods each wrap a new adapter in an InstanceFactory, one typed as
 * a javax.inject Provider and one as a dagger.internal Provider. Each such provider returns the
 * same adapter on every get().
 */
package com.cytezo.sold.trackflow.presentation;

import com.cytezo.sold.details.domain.SoldProperty;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackPropertyFlowViewModel_Factory_Impl implements TrackPropertyFlowViewModel.Factory {
  private final TrackPropertyFlowViewModel_Factory delegateFactory;

  public TrackPropertyFlowViewModel_Factory_Impl(TrackPropertyFlowViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TrackPropertyFlowViewModel create(SoldProperty property, String sessionId,
      Function0<Unit> changeLoginEmailAction, TrackPropertyFlow flow) {
    // Holds no state of its own, so every call builds a new view model through the delegate.
    return delegateFactory.get(property, sessionId, changeLoginEmailAction, flow);
  }

  public static Provider<TrackPropertyFlowViewModel.Factory> create(
      TrackPropertyFlowViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TrackPropertyFlowViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TrackPropertyFlowViewModel.Factory> createFactoryProvider(
      TrackPropertyFlowViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TrackPropertyFlowViewModel_Factory_Impl(delegateFactory));
  }
}
