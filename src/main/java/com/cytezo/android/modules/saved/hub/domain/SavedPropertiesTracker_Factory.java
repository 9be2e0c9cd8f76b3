/*
 * Supplies SavedPropertiesTracker objects from three providers: a TrackingUseCase, a
 * CollaborationTrackingDataUseCase and CoroutineDispatchers. create stores the providers without
 * resolving them, get resolves all three on each call, and newInstance passes them to the
 * constructor in that fixed order.
 */
package com.cytezo.android.modules.saved.hub.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedPropertiesTracker_Factory implements Factory<SavedPropertiesTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CollaborationTrackingDataUseCase> collaborationTrackingDataProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SavedPropertiesTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CollaborationTrackingDataUseCase> collaborationTrackingDataProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.collaborationTrackingDataProvider = collaborationTrackingDataProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SavedPropertiesTracker get() {
    // Nothing is cached, so each get returns a new tracker, and the three providers are queried
    // left to right every time.
    return newInstance(useCaseProvider.get(), collaborationTrackingDataProvider.get(), dispatchersProvider.get());
  }

  public static SavedPropertiesTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<CollaborationTrackingDataUseCase> collaborationTrackingDataProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SavedPropertiesTracker_Factory(useCaseProvider, collaborationTrackingDataProvider, dispatchersProvider);
  }

  /**
   * Static path that takes ready values, so a caller that already holds the three dependencies can
   * build a tracker without wrapping them in providers.
   */
  public static SavedPropertiesTracker newInstance(TrackingUseCase useCase,
      CollaborationTrackingDataUseCase collaborationTrackingData,
      CoroutineDispatchers dispatchers) {
    return new SavedPropertiesTracker(useCase, collaborationTrackingData, dispatchers);
  }
}
