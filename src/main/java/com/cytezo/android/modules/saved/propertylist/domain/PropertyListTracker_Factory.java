/*
 * Builds PropertyListTracker objects from one caller-supplied flag plus four injected services: a
 * tracking use case, collaboration tracking data, a filters tracking mapper and coroutine
 * dispatchers. create stores the providers. get resolves each of them and passes them with the
 * flag to newInstance, which calls the constructor. The flag is not stored here, so each tracker
 * gets the value given to its own get call.
 */
package com.cytezo.android.modules.saved.propertylist.domain;

import com.cytezo.android.modules.saved.hub.domain.CollaborationTrackingDataUseCase;
import com.cytezo.android.modules.savedproperty.domain.track.SavedPropertyFiltersTrackingMapper;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertyListTracker_Factory {
  // The four providers are read only inside get, with one fetch each for every tracker built.
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CollaborationTrackingDataUseCase> collaborationTrackingDataProvider;

  private final Provider<SavedPropertyFiltersTrackingMapper> filtersTrackingMapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PropertyListTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CollaborationTrackingDataUseCase> collaborationTrackingDataProvider,
      Provider<SavedPropertyFiltersTrackingMapper> filtersTrackingMapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.collaborationTrackingDataProvider = collaborationTrackingDataProvider;
    this.filtersTrackingMapperProvider = filtersTrackingMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public PropertyListTracker get(boolean isRecommendations) {
    // For example, get(true) yields a tracker built with isRecommendations set to true and freshly
    // resolved services, while get(false) uses the same providers with false.
    return newInstance(isRecommendations, useCaseProvider.get(), collaborationTrackingDataProvider.get(), filtersTrackingMapperProvider.get(), dispatchersProvider.get());
  }

  public static PropertyListTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<CollaborationTrackingDataUseCase> collaborationTrackingDataProvider,
      Provider<SavedPropertyFiltersTrackingMapper> filtersTrackingMapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PropertyListTracker_Factory(useCaseProvider, collaborationTrackingDataProvider, filtersTrackingMapperProvider, dispatchersProvider);
  }

  public static PropertyListTracker newInstance(boolean isRecommendations,
      TrackingUseCase useCase, CollaborationTrackingDataUseCase collaborationTrackingData,
      SavedPropertyFiltersTrackingMapper filtersTrackingMapper,
      CoroutineDispatchers dispatchers) {
    // Constructor order is the flag first, then the use case, collaboration data, filters mapper
    // and dispatchers.
    return new PropertyListTracker(isRecommendations, useCase, collaborationTrackingData, filtersTrackingMapper, dispatchers);
  }
}
