/*
 * Builds HomepageDarkModeOnboardingModalTracker objects for the dependency graph: create wraps a
 * TrackingUseCase provider, and each get call pulls a use case from it and passes it through
 * newInstance to the tracker's constructor.
 */
package com.cytezo.android.modules.home.presentation.dark_mode_onboarding;

import com.cytezo.track.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomepageDarkModeOnboardingModalTracker_Factory
    implements Factory<HomepageDarkModeOnboardingModalTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private HomepageDarkModeOnboardingModalTracker_Factory(Provider<TrackingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public HomepageDarkModeOnboardingModalTracker get() {
    // A new tracker is constructed on every call; whether the use case is shared depends on the
    // provider.
    return newInstance(useCaseProvider.get());
  }

  public static HomepageDarkModeOnboardingModalTracker_Factory create(
      Provider<TrackingUseCase> useCaseProvider) {
    return new HomepageDarkModeOnboardingModalTracker_Factory(useCaseProvider);
  }

  public static HomepageDarkModeOnboardingModalTracker newInstance(TrackingUseCase useCase) {
    return new HomepageDarkModeOnboardingModalTracker(useCase);
  }
}
