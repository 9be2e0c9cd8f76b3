/*
 * Builds WelcomeScreenViewModel instances for Dagger from three providers: a tracker, a use case
 * that records that onboarding was seen, and coroutine dispatchers. create stores the providers
 * once. Each get() call asks every provider for a value and passes the values, in constructor
 * order, to newInstance. No view model is cached, so every call yields a new one.
 */
package com.cytezo.android.modules.user.presentation.onboarding;

import com.cytezo.android.modules.onboarding.domain.OnBoardingSeenUseCase;
import com.cytezo.android.modules.user.domain.WelcomeScreenTracker;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WelcomeScreenViewModel_Factory implements Factory<WelcomeScreenViewModel> {
  /**
   * Providers are read only inside get(), not at construction, so each dependency is resolved at
   * the moment a view model is requested.
   */
  private final Provider<WelcomeScreenTracker> trackerProvider;

  private final Provider<OnBoardingSeenUseCase> onBoardingUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private WelcomeScreenViewModel_Factory(Provider<WelcomeScreenTracker> trackerProvider,
      Provider<OnBoardingSeenUseCase> onBoardingUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackerProvider = trackerProvider;
    this.onBoardingUseCaseProvider = onBoardingUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public WelcomeScreenViewModel get() {
    return newInstance(trackerProvider.get(), onBoardingUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static WelcomeScreenViewModel_Factory create(
      Provider<WelcomeScreenTracker> trackerProvider,
      Provider<OnBoardingSeenUseCase> onBoardingUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new WelcomeScreenViewModel_Factory(trackerProvider, onBoardingUseCaseProvider, dispatchersProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without going
   * through providers.
   */
  public static WelcomeScreenViewModel newInstance(WelcomeScreenTracker tracker,
      OnBoardingSeenUseCase onBoardingUseCase, CoroutineDispatchers dispatchers) {
    return new WelcomeScreenViewModel(tracker, onBoardingUseCase, dispatchers);
  }
}
