/*
 * Builds SplashPresenter.Factory objects from four providers: global attributes, onboarding,
 * coroutine dispatchers and the MVT global attribute use case. The providers are stored at
 * construction and are only resolved when get() runs, never earlier. get() funnels into
 * newInstance, the one place that calls the SplashPresenter.Factory constructor, so a change to
 * that constructor's parameters needs matching edits in the fields, constructor, create and
 * newInstance.
 */
package com.cytezo.android.modules.splash;

import com.cytezo.android.modules.config.domain.LoadMVTGlobalAttributeUseCase;
import com.cytezo.android.modules.onboarding.domain.OnBoardingMobileUseCase;
import com.cytezo.android.modules.tracking.domain.usecase.GlobalAttributesUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory_Factory implements Factory<SplashPresenter.Factory> {
  private final Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider;

  private final Provider<OnBoardingMobileUseCase> onBoardingUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<LoadMVTGlobalAttributeUseCase> loadMVTGlobalAttributeUseCaseProvider;

  public SplashPresenter_Factory_Factory(
      Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider,
      Provider<OnBoardingMobileUseCase> onBoardingUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<LoadMVTGlobalAttributeUseCase> loadMVTGlobalAttributeUseCaseProvider) {
    this.globalAttributesUseCaseProvider = globalAttributesUseCaseProvider;
    this.onBoardingUseCaseProvider = onBoardingUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loadMVTGlobalAttributeUseCaseProvider = loadMVTGlobalAttributeUseCaseProvider;
  }

  @Override
  public SplashPresenter.Factory get() {
    // Calls get() on every provider each time, so a fresh SplashPresenter.Factory is built per
    // call; whether the use cases inside it are shared depends on what each provider returns.
    // Argument order must match newInstance's parameter order.
    return newInstance(globalAttributesUseCaseProvider.get(), onBoardingUseCaseProvider.get(), dispatchersProvider.get(), loadMVTGlobalAttributeUseCaseProvider.get());
  }

  public static SplashPresenter_Factory_Factory create(
      Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider,
      Provider<OnBoardingMobileUseCase> onBoardingUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<LoadMVTGlobalAttributeUseCase> loadMVTGlobalAttributeUseCaseProvider) {
    // Static alternative to the constructor with the same four providers in the same order;
    // nothing is resolved yet.
    return new SplashPresenter_Factory_Factory(globalAttributesUseCaseProvider, onBoardingUseCaseProvider, dispatchersProvider, loadMVTGlobalAttributeUseCaseProvider);
  }

  public static SplashPresenter.Factory newInstance(GlobalAttributesUseCase globalAttributesUseCase,
      OnBoardingMobileUseCase onBoardingUseCase, CoroutineDispatchers dispatchers,
      LoadMVTGlobalAttributeUseCase loadMVTGlobalAttributeUseCase) {
    // Lets a caller that already holds the four dependencies build the factory directly, skipping
    // the providers entirely.
    return new SplashPresenter.Factory(globalAttributesUseCase, onBoardingUseCase, dispatchers, loadMVTGlobalAttributeUseCase);
  }
}
