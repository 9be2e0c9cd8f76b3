/*
 * Builds PropertyDetailsTracker objects from four injected dependencies plus a PropertyDetailsInfo
 * given by the caller. The class does not implement Factory, because get needs that runtime
 * argument. PropertyDetailsTracker_Factory_Impl wraps it to expose PropertyDetailsTracker.Factory
 * instead. Each get call resolves all four providers afresh and builds a new tracker.
 */
package com.cytezo.android.modules.property.domain.track;

import com.cytezo.domain.property.PropertyDetailsInfo;
import com.cytezo.android.modules.saved.hub.domain.CreateListTracker;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase;
import com.cytezo.track.domain.usecase.TrackingUseCase;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyDetailsTracker_Factory {
  private final Provider<CreateListTracker> listTrackerProvider;

  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<MarketingTrackingUseCase> marketingTrackingProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private PropertyDetailsTracker_Factory(Provider<CreateListTracker> listTrackerProvider,
      Provider<TrackingUseCase> useCaseProvider,
      Provider<MarketingTrackingUseCase> marketingTrackingProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    this.listTrackerProvider = listTrackerProvider;
    this.useCaseProvider = useCaseProvider;
    this.marketingTrackingProvider = marketingTrackingProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
  }

  // The caller's info is slotted third, between the tracking use case and the marketing tracker,
  // to match newInstance and the tracker constructor. The providers are read left to right, so if
  // one throws, the later ones are not asked and no tracker is built.
  public PropertyDetailsTracker get(PropertyDetailsInfo info) {
    return newInstance(listTrackerProvider.get(), useCaseProvider.get(), info, marketingTrackingProvider.get(), remoteConfigUseCaseProvider.get());
  }

  // Stores the four providers untouched. Nothing is resolved until get runs with an info value.
  public static PropertyDetailsTracker_Factory create(
      Provider<CreateListTracker> listTrackerProvider,
      Provider<TrackingUseCase> useCaseProvider,
      Provider<MarketingTrackingUseCase> marketingTrackingProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    return new PropertyDetailsTracker_Factory(listTrackerProvider, useCaseProvider, marketingTrackingProvider, remoteConfigUseCaseProvider);
  }

  // The argument order here differs from the field order, because info sits in the middle. Callers
  // that pass objects directly must follow this order.
  public static PropertyDetailsTracker newInstance(CreateListTracker listTracker,
      TrackingUseCase useCase, PropertyDetailsInfo info,
      MarketingTrackingUseCase marketingTracking, RemoteConfigUseCase remoteConfigUseCase) {
    return new PropertyDetailsTracker(listTracker, useCase, info, marketingTracking, remoteConfigUseCase);
  }
}
