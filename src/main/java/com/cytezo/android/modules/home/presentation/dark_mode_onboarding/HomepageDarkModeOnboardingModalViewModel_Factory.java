/*
 * Supplies HomepageDarkModeOnboardingModalViewModel instances built from three dependencies:
 * coroutine dispatchers, the modal's tracker and the persistent-data use case for the onboarding.
 * create stores one provider per dependency, and get asks each provider for a value and hands the
 * three to newInstance, which calls the view model's constructor. newInstance can also be called
 * directly with ready-made objects, skipping the providers.
 */
package com.cytezo.android.modules.home.presentation.dark_mode_onboarding;

import com.cytezo.android.modules.home.domain.search.HomepageDarkModeOnboardingPersistentDataUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomepageDarkModeOnboardingModalViewModel_Factory implements Factory<HomepageDarkModeOnboardingModalViewModel> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<HomepageDarkModeOnboardingModalTracker> trackerProvider;

  private final Provider<HomepageDarkModeOnboardingPersistentDataUseCase> homepageDarkModeOnboardingPersistentDataUseCaseProvider;

  private HomepageDarkModeOnboardingModalViewModel_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<HomepageDarkModeOnboardingModalTracker> trackerProvider,
      Provider<HomepageDarkModeOnboardingPersistentDataUseCase> homepageDarkModeOnboardingPersistentDataUseCaseProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.trackerProvider = trackerProvider;
    this.homepageDarkModeOnboardingPersistentDataUseCaseProvider = homepageDarkModeOnboardingPersistentDataUseCaseProvider;
  }

  @Override
  public HomepageDarkModeOnboardingModalViewModel get() {
    // The three providers are queried left to right, in the view model's constructor order, once
    // per call, so every call yields a new view model; if one provider throws, no view model is
    // built.
    return newInstance(coroutineDispatchersProvider.get(), trackerProvider.get(), homepageDarkModeOnboardingPersistentDataUseCaseProvider.get());
  }

  public static HomepageDarkModeOnboardingModalViewModel_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<HomepageDarkModeOnboardingModalTracker> trackerProvider,
      Provider<HomepageDarkModeOnboardingPersistentDataUseCase> homepageDarkModeOnboardingPersistentDataUseCaseProvider) {
    return new HomepageDarkModeOnboardingModalViewModel_Factory(coroutineDispatchersProvider, trackerProvider, homepageDarkModeOnboardingPersistentDataUseCaseProvider);
  }

  public static HomepageDarkModeOnboardingModalViewModel newInstance(
      CoroutineDispatchers coroutineDispatchers, HomepageDarkModeOnboardingModalTracker tracker,
      HomepageDarkModeOnboardingPersistentDataUseCase homepageDarkModeOnboardingPersistentDataUseCase) {
    // The argument order must match the view model's constructor.
    return new HomepageDarkModeOnboardingModalViewModel(coroutineDispatchers, tracker, homepageDarkModeOnboardingPersistentDataUseCase);
  }
}
