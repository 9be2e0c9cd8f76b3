/*
 * Builds PropertyNoteTracker objects from two kinds of input. The tracking use case and the
 * dispatchers come from providers stored at create() time. The analytics payload and the
 * view-tracking flag are passed in by the caller on each get(). Because get() needs these runtime
 * arguments, the class does not implement the plain Factory interface.
 */
package com.cytezo.android.modules.propertynote.domain;

import com.cytezo.android.modules.propertynote.domain.model.PropertyNoteDomain;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class PropertyNoteTracker_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PropertyNoteTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public PropertyNoteTracker get(PropertyNoteDomain.Analytics propertyNoteAnalytics,
      boolean shouldTrackViewPropertyNote) {
    // Both providers are resolved on each call and passed in constructor order: use case,
    // dispatchers, analytics, flag. The caller's two arguments are passed through unchanged.
    return newInstance(useCaseProvider.get(), dispatchersProvider.get(), propertyNoteAnalytics, shouldTrackViewPropertyNote);
  }

  public static PropertyNoteTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PropertyNoteTracker_Factory(useCaseProvider, dispatchersProvider);
  }

  /**
   * This static path skips the providers, so callers that already hold every dependency can build
   * a tracker directly.
   */
  public static PropertyNoteTracker newInstance(TrackingUseCase useCase,
      CoroutineDispatchers dispatchers, PropertyNoteDomain.Analytics propertyNoteAnalytics,
      boolean shouldTrackViewPropertyNote) {
    return new PropertyNoteTracker(useCase, dispatchers, propertyNoteAnalytics, shouldTrackViewPropertyNote);
  }
}
