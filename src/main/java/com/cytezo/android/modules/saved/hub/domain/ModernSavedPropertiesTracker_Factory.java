/*
 * Builds ModernSavedPropertiesTracker objects for Dagger from a TrackingUseCase provider and a
 * CoroutineDispatchers provider. Each get call resolves both providers and passes the results
 * through newInstance to the constructor, so every call yields a new tracker unless the caller
 * keeps one.
 */
package com.cytezo.android.modules.saved.hub.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModernSavedPropertiesTracker_Factory implements Factory<ModernSavedPropertiesTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ModernSavedPropertiesTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ModernSavedPropertiesTracker get() {
    return newInstance(useCaseProvider.get(), dispatchersProvider.get());
  }

  public static ModernSavedPropertiesTracker_Factory create(
      Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ModernSavedPropertiesTracker_Factory(useCaseProvider, dispatchersProvider);
  }

  /**
   * Can be called without Dagger by passing the two dependencies directly, and the argument order
   * matches the constructor's.
   */
  public static ModernSavedPropertiesTracker newInstance(TrackingUseCase tuc,
      CoroutineDispatchers dispatchers) {
    return new ModernSavedPropertiesTracker(tuc, dispatchers);
  }
}
