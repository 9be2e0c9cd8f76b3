/*
 * Wraps SplashModule.presenter so a SplashPresenter.Factory can be requested through the Factory
 * interface. Four providers are stored together with the module, and all four are resolved
 * whenever get() runs. The loadMVTGlobalAttributeUseCase provider can be a
 * SplashModule_LoadMVTGlobalAttributeUseCaseFactory, which would produce a new use case for each
 * presenter factory. Results pass through the static presenter helper, which rejects null.
 */
package com.cytezo.android.modules.splash.di;

import com.cytezo.android.modules.config.domain.LoadMVTGlobalAttributeUseCase;
import com.cytezo.android.modules.onboarding.domain.OnBoardingMobileUseCase;
import com.cytezo.android.modules.splash.SplashPresenter;
import com.cytezo.android.modules.tracking.domain.usecase.GlobalAttributesUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_PresenterFactory implements Factory<SplashPresenter.Factory> {
  /**
   * The module instance whose presenter method does the actual construction; it is kept for the
   * factory's whole lifetime.
   */
  private final SplashModule module;

  private final Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider;

  private final Provider<OnBoardingMobileUseCase> onBoardingMobileUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<LoadMVTGlobalAttributeUseCase> loadMVTGlobalAttributeUseCaseProvider;

  public SplashModule_PresenterFactory(SplashModule module,
      Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider,
      Provider<OnBoardingMobileUseCase> onBoardingMobileUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<LoadMVTGlobalAttributeUseCase> loadMVTGlobalAttributeUseCaseProvider) {
    this.module = module;
    this.globalAttributesUseCaseProvider = globalAttributesUseCaseProvider;
    this.onBoardingMobileUseCaseProvider = onBoardingMobileUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.loadMVTGlobalAttributeUseCaseProvider = loadMVTGlobalAttributeUseCaseProvider;
  }

  @Override
  public SplashPresenter.Factory get() {
    // Resolves the four providers in the order presenter() expects, then delegates. Because the
    // module builds a new SplashPresenter.Factory every time, nothing is cached between calls.
    return presenter(module, globalAttributesUseCaseProvider.get(), onBoardingMobileUseCaseProvider.get(), coroutineDispatchersProvider.get(), loadMVTGlobalAttributeUseCaseProvider.get());
  }

  /**
   * Takes the same arguments as the constructor in the same order; it only wraps them and resolves
   * none of the providers.
   */
  public static SplashModule_PresenterFactory create(SplashModule module,
      Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider,
      Provider<OnBoardingMobileUseCase> onBoardingMobileUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<LoadMVTGlobalAttributeUseCase> loadMVTGlobalAttributeUseCaseProvider) {
    return new SplashModule_PresenterFactory(module, globalAttributesUseCaseProvider, onBoardingMobileUseCaseProvider, coroutineDispatchersProvider, loadMVTGlobalAttributeUseCaseProvider);
  }

  public static SplashPresenter.Factory presenter(SplashModule instance,
      GlobalAttributesUseCase globalAttributesUseCase,
      OnBoardingMobileUseCase onBoardingMobileUseCase,
      CoroutineDispatchers coroutineDispatchers,
      LoadMVTGlobalAttributeUseCase loadMVTGlobalAttributeUseCase) {
    // Throws when the module returns null, so a caller receives either a real
    // SplashPresenter.Factory or an exception.
    return Preconditions.checkNotNullFromProvides(instance.presenter(globalAttributesUseCase, onBoardingMobileUseCase, coroutineDispatchers, loadMVTGlobalAttributeUseCase));
  }
}
