/*
 * Builds FirstAppOpenTracker objects for Dagger from three dependencies: a tracking use case, an
 * onboarding status use case and a set of coroutine dispatchers. create() captures one provider
 * per dependency. Each get() pulls one value from every provider and hands them, in constructor
 * order, to the static newInstance.
 */
package com.cytezo.android.modules.home.domain.track;

import com.cytezo.android.modules.home.domain.repository.OnboardingStatusUseCase;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirstAppOpenTracker_Factory implements Factory<FirstAppOpenTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<OnboardingStatusUseCase> onboardingStatusUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private FirstAppOpenTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<OnboardingStatusUseCase> onboardingStatusUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.onboardingStatusUseCaseProvider = onboardingStatusUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Providers are read left to right on each call: tracking, then onboarding, then dispatchers.
  // With unscoped bindings, every call therefore yields new dependencies and a new tracker.
  @Override
  public FirstAppOpenTracker get() {
    return newInstance(trackProvider.get(), onboardingStatusUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static FirstAppOpenTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<OnboardingStatusUseCase> onboardingStatusUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new FirstAppOpenTracker_Factory(trackProvider, onboardingStatusUseCaseProvider, dispatchersProvider);
  }

  // Arguments are passed by position in the tracker constructor's order, which get() and
  // newInstance must keep matched.
  public static FirstAppOpenTracker newInstance(TrackingUseCase track,
      OnboardingStatusUseCase onboardingStatusUseCase, CoroutineDispatchers dispatchers) {
    return new FirstAppOpenTracker(track, onboardingStatusUseCase, dispatchers);
  }
}
