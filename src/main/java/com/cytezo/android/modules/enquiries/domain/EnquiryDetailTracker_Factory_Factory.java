/*
 * Supplies EnquiryDetailTracker.Factory objects, the type that EnquiryDetailsViewModel_Factory
 * asks for through its trackerFactoryProvider. create keeps the CreateListTracker,
 * TrackingUseCase, MarketingTrackingUseCase and CoroutineDispatchers providers unread. Each get()
 * pulls one value from each and passes them in that order to newInstance, which calls the
 * constructor. Every get() builds a fresh factory object; whether the four dependencies themselves
 * are shared depends on how their providers are bound.
 */
package com.cytezo.android.modules.enquiries.domain;

import com.cytezo.android.modules.saved.hub.domain.CreateListTracker;
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiryDetailTracker_Factory_Factory implements Factory<EnquiryDetailTracker.Factory> {
  private final Provider<CreateListTracker> listTrackerProvider;

  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<MarketingTrackingUseCase> marketingTrackingProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private EnquiryDetailTracker_Factory_Factory(Provider<CreateListTracker> listTrackerProvider,
      Provider<TrackingUseCase> useCaseProvider,
      Provider<MarketingTrackingUseCase> marketingTrackingProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.listTrackerProvider = listTrackerProvider;
    this.useCaseProvider = useCaseProvider;
    this.marketingTrackingProvider = marketingTrackingProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EnquiryDetailTracker.Factory get() {
    // Reads all four providers on every call, in field order, even when a tracker factory was
    // built before.
    return newInstance(listTrackerProvider.get(), useCaseProvider.get(), marketingTrackingProvider.get(), dispatchersProvider.get());
  }

  public static EnquiryDetailTracker_Factory_Factory create(
      Provider<CreateListTracker> listTrackerProvider, Provider<TrackingUseCase> useCaseProvider,
      Provider<MarketingTrackingUseCase> marketingTrackingProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiryDetailTracker_Factory_Factory(listTrackerProvider, useCaseProvider, marketingTrackingProvider, dispatchersProvider);
  }

  /**
   * Direct construction without providers; the parameter order mirrors the constructor's.
   */
  public static EnquiryDetailTracker.Factory newInstance(CreateListTracker listTracker,
      TrackingUseCase useCase, MarketingTrackingUseCase marketingTracking,
      CoroutineDispatchers dispatchers) {
    return new EnquiryDetailTracker.Factory(listTracker, useCase, marketingTracking, dispatchers);
  }
}
