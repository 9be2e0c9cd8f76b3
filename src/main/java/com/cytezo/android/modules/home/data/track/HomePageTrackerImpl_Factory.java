/*
 * Builds HomePageTrackerImpl objects from two stored providers. Each get() asks both providers for
 * their current TrackingUseCase and DeeplinkEventCreator and passes them to newInstance, which
 * calls the tracker constructor. A new tracker is made on every call; whether its dependencies are
 * shared depends only on what the providers return.
 */
package com.cytezo.android.modules.home.data.track;

import com.cytezo.android.modules.tracking.domain.deeplink.DeeplinkEventCreator;
import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePageTrackerImpl_Factory implements Factory<HomePageTrackerImpl> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider;

  public HomePageTrackerImpl_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider) {
    this.useCaseProvider = useCaseProvider;
    this.deeplinkEventCreatorProvider = deeplinkEventCreatorProvider;
  }

  @Override
  public HomePageTrackerImpl get() {
    // Providers are read in constructor-argument order, with the use case first and the deeplink
    // creator second.
    return newInstance(useCaseProvider.get(), deeplinkEventCreatorProvider.get());
  }

  public static HomePageTrackerImpl_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider) {
    return new HomePageTrackerImpl_Factory(useCaseProvider, deeplinkEventCreatorProvider);
  }

  public static HomePageTrackerImpl newInstance(TrackingUseCase useCase,
      DeeplinkEventCreator deeplinkEventCreator) {
    return new HomePageTrackerImpl(useCase, deeplinkEventCreator);
  }
}
