/*
 * Builds AppearanceTracker objects from a TrackingUseCase and a DeeplinkEventCreator. create keeps
 * the two providers. get pulls one value from each and passes them in constructor order to
 * newInstance, which can also build a tracker from values already resolved.
 */
package com.cytezo.android.modules.myrightmove.appearance;

import com.cytezo.track.domain.deeplink.DeeplinkEventCreator;
import com.cytezo.track.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppearanceTracker_Factory implements Factory<AppearanceTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider;

  private AppearanceTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider) {
    this.useCaseProvider = useCaseProvider;
    this.deeplinkEventCreatorProvider = deeplinkEventCreatorProvider;
  }

  @Override
  public AppearanceTracker get() {
    // Both providers are read on each call, and nothing is cached here, so every get yields a new
    // tracker.
    return newInstance(useCaseProvider.get(), deeplinkEventCreatorProvider.get());
  }

  public static AppearanceTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider) {
    return new AppearanceTracker_Factory(useCaseProvider, deeplinkEventCreatorProvider);
  }

  public static AppearanceTracker newInstance(TrackingUseCase useCase,
      DeeplinkEventCreator deeplinkEventCreator) {
    return new AppearanceTracker(useCase, deeplinkEventCreator);
  }
}
