/*
 * Creates a PropertyListModalTracker from an injected TrackingUseCase and CoroutineDispatchers,
 * together with a PropertyListModalConfig given by the caller. create keeps the two providers. get
 * resolves them and appends the config before handing all three to newInstance.
 */
package com.cytezo.android.modules.saved.listmodal.domain;

import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

/**
 * This is not a dagger Factory, since every tracker needs a config that only the caller has.
 */
public final class PropertyListModalTracker_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PropertyListModalTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Resolves both providers on each call, so trackers built for different configs share a
   * TrackingUseCase only if its binding returns the same object.
   */
  public PropertyListModalTracker get(PropertyListModalConfig config) {
    return newInstance(useCaseProvider.get(), dispatchersProvider.get(), config);
  }

  public static PropertyListModalTracker_Factory create(
      Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PropertyListModalTracker_Factory(useCaseProvider, dispatchersProvider);
  }

  public static PropertyListModalTracker newInstance(TrackingUseCase useCase,
      CoroutineDispatchers dispatchers, PropertyListModalConfig config) {
    return new PropertyListModalTracker(useCase, dispatchers, config);
  }
}
