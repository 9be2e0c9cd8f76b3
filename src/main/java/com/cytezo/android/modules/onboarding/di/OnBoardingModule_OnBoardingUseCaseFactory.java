/*
 * Builds the general OnBoardingUseCase that the presenter factory consumes. Like the mobile and
 * tablet factories, it resolves the auth context, the preference data source and the info data
 * source on each get(). It then passes them to the module and null-checks the result.
 */
package com.cytezo.android.modules.onboarding.di;

import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.onboarding.domain.OnBoardingInfoDataSource;
import com.cytezo.android.modules.onboarding.domain.OnBoardingPreferenceDataSource;
import com.cytezo.android.modules.onboarding.domain.OnBoardingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_OnBoardingUseCaseFactory implements Factory<OnBoardingUseCase> {
  private final OnBoardingModule module;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<OnBoardingPreferenceDataSource> dataSourceProvider;

  /**
   * Supplies the OnBoardingInfoDataSource built by the info data source factory, despite the field
   * name.
   */
  private final Provider<OnBoardingInfoDataSource> deviceInfoProvider;

  public OnBoardingModule_OnBoardingUseCaseFactory(OnBoardingModule module,
      Provider<AuthContext> authContextProvider,
      Provider<OnBoardingPreferenceDataSource> dataSourceProvider,
      Provider<OnBoardingInfoDataSource> deviceInfoProvider) {
    this.module = module;
    this.authContextProvider = authContextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public OnBoardingUseCase get() {
    // Argument order matches the module method: auth context, preference data source, info data
    // source. All three are resolved anew on every call.
    return onBoardingUseCase(module, authContextProvider.get(), dataSourceProvider.get(), deviceInfoProvider.get());
  }

  public static OnBoardingModule_OnBoardingUseCaseFactory create(OnBoardingModule module,
      Provider<AuthContext> authContextProvider,
      Provider<OnBoardingPreferenceDataSource> dataSourceProvider,
      Provider<OnBoardingInfoDataSource> deviceInfoProvider) {
    return new OnBoardingModule_OnBoardingUseCaseFactory(module, authContextProvider, dataSourceProvider, deviceInfoProvider);
  }

  public static OnBoardingUseCase onBoardingUseCase(OnBoardingModule instance,
      AuthContext authContext, OnBoardingPreferenceDataSource dataSource,
      OnBoardingInfoDataSource deviceInfo) {
    // If the module returns null, this throws at once, so the presenter factory is never built
    // around a missing use case.
    return Preconditions.checkNotNullFromProvides(instance.onBoardingUseCase(authContext, dataSource, deviceInfo));
  }
}
