/*
 * Creates the onboarding tracker by passing a TrackingUseCase from its provider into the module's
 * tracker method. The tracker it returns is one of the inputs the presenter factory depends on.
 */
package com.cytezo.android.modules.onboarding.di;

import com.cytezo.android.modules.onboarding.domain.OnBoardingTracker;
import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_OnBoardingTrackerFactory implements Factory<OnBoardingTracker> {
  private final OnBoardingModule module;

  private final Provider<TrackingUseCase> useCaseProvider;

  public OnBoardingModule_OnBoardingTrackerFactory(OnBoardingModule module,
      Provider<TrackingUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OnBoardingTracker get() {
    // Fetches the tracking use case only when a tracker is requested.
    return onBoardingTracker(module, useCaseProvider.get());
  }

  public static OnBoardingModule_OnBoardingTrackerFactory create(OnBoardingModule module,
      Provider<TrackingUseCase> useCaseProvider) {
    return new OnBoardingModule_OnBoardingTrackerFactory(module, useCaseProvider);
  }

  public static OnBoardingTracker onBoardingTracker(OnBoardingModule instance,
      TrackingUseCase useCase) {
    // checkNotNullFromProvides turns a null module result into an immediate NullPointerException,
    // so the presenter never receives a missing tracker.
    return Preconditions.checkNotNullFromProvides(instance.onBoardingTracker(useCase));
  }
}
