/*
 * Gives Dagger the nested ListMapTracker.Factory type, built from a TrackingUseCase and
 * CoroutineDispatchers. What it produces is the tracker's nested Factory class, not a tracker
 * itself, so the class name carries two Factory suffixes.
 */
package com.cytezo.map.multipin.domain.tracking;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListMapTracker_Factory_Factory implements Factory<ListMapTracker.Factory> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private ListMapTracker_Factory_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ListMapTracker.Factory get() {
    // Both providers are queried again on every call, and each call returns a separate nested
    // Factory object.
    return newInstance(useCaseProvider.get(), dispatchersProvider.get());
  }

  public static ListMapTracker_Factory_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ListMapTracker_Factory_Factory(useCaseProvider, dispatchersProvider);
  }

  public static ListMapTracker.Factory newInstance(TrackingUseCase trackingUseCase,
      CoroutineDispatchers dispatchers) {
    // The argument order is use case then dispatchers, as the nested Factory's constructor
    // expects.
    return new ListMapTracker.Factory(trackingUseCase, dispatchers);
  }
}
