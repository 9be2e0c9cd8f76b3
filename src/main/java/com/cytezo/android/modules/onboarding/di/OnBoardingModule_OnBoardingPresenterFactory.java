/*
 * Produces OnBoardingPresenter.Factory for Dagger. The result comes from the onboarding tracker,
 * the general onboarding use case and the coroutine dispatchers. get() resolves all three from
 * providers and forwards them to the module, which builds the presenter factory.
 */
package com.cytezo.android.modules.onboarding.di;

import com.cytezo.android.modules.onboarding.domain.OnBoardingTracker;
import com.cytezo.android.modules.onboarding.domain.OnBoardingUseCase;
import com.cytezo.android.modules.onboarding.presentation.OnBoardingPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_OnBoardingPresenterFactory implements Factory<OnBoardingPresenter.Factory> {
  private final OnBoardingModule module;

  private final Provider<OnBoardingTracker> trackerProvider;

  /**
   * This provider is typed as the general OnBoardingUseCase. The mobile and tablet variants are
   * produced by separate module methods, so the presenter factory receives whatever binding the
   * graph supplies here.
   */
  private final Provider<OnBoardingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public OnBoardingModule_OnBoardingPresenterFactory(OnBoardingModule module,
      Provider<OnBoardingTracker> trackerProvider, Provider<OnBoardingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public OnBoardingPresenter.Factory get() {
    // Values are pulled in the module's order: tracker, use case, dispatchers. Each get()
    // therefore builds a new presenter factory from whatever the providers currently return.
    return onBoardingPresenter(module, trackerProvider.get(), useCaseProvider.get(), dispatchersProvider.get());
  }

  public static OnBoardingModule_OnBoardingPresenterFactory create(OnBoardingModule module,
      Provider<OnBoardingTracker> trackerProvider, Provider<OnBoardingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new OnBoardingModule_OnBoardingPresenterFactory(module, trackerProvider, useCaseProvider, dispatchersProvider);
  }

  public static OnBoardingPresenter.Factory onBoardingPresenter(OnBoardingModule instance,
      OnBoardingTracker tracker, OnBoardingUseCase useCase, CoroutineDispatchers dispatchers) {
    // Throws a NullPointerException with the @Provides method named if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.onBoardingPresenter(tracker, useCase, dispatchers));
  }
}
