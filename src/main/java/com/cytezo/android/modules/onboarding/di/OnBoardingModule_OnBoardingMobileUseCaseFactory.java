/*
 * Builds the mobile onboarding use case for Dagger. On each get() it resolves three dependencies:
 * the auth context, the preference-backed data source and the info data source. It passes them to
 * the module and null-checks the result. The preference and info data sources come from the
 * sibling factories that wrap SharedPreferences and DeviceInfo.
 */
package com.cytezo.android.modules.onboarding.di;

import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.onboarding.domain.OnBoardingInfoDataSource;
import com.cytezo.android.modules.onboarding.domain.OnBoardingMobileUseCase;
import com.cytezo.android.modules.onboarding.domain.OnBoardingPreferenceDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_OnBoardingMobileUseCaseFactory implements Factory<OnBoardingMobileUseCase> {
  private final OnBoardingModule module;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<OnBoardingPreferenceDataSource> dataSourceProvider;

  /**
   * Despite the name, this provider supplies an OnBoardingInfoDataSource, the object built from
   * DeviceInfo by the info data source factory, and not DeviceInfo itself.
   */
  private final Provider<OnBoardingInfoDataSource> deviceInfoProvider;

  public OnBoardingModule_OnBoardingMobileUseCaseFactory(OnBoardingModule module,
      Provider<AuthContext> authContextProvider,
      Provider<OnBoardingPreferenceDataSource> dataSourceProvider,
      Provider<OnBoardingInfoDataSource> deviceInfoProvider) {
    this.module = module;
    this.authContextProvider = authContextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public OnBoardingMobileUseCase get() {
    // The three providers are queried in the module's parameter order. If a provider is unscoped,
    // a new dependency is built for every use case.
    return onBoardingMobileUseCase(module, authContextProvider.get(), dataSourceProvider.get(), deviceInfoProvider.get());
  }

  public static OnBoardingModule_OnBoardingMobileUseCaseFactory create(OnBoardingModule module,
      Provider<AuthContext> authContextProvider,
      Provider<OnBoardingPreferenceDataSource> dataSourceProvider,
      Provider<OnBoardingInfoDataSource> deviceInfoProvider) {
    return new OnBoardingModule_OnBoardingMobileUseCaseFactory(module, authContextProvider, dataSourceProvider, deviceInfoProvider);
  }

  public static OnBoardingMobileUseCase onBoardingMobileUseCase(OnBoardingModule instance,
      AuthContext authContext, OnBoardingPreferenceDataSource dataSource,
      OnBoardingInfoDataSource deviceInfo) {
    // A null return from the module triggers a NullPointerException, so callers of get() never
    // have to handle a null use case.
    return Preconditions.checkNotNullFromProvides(instance.onBoardingMobileUseCase(authContext, dataSource, deviceInfo));
  }
}
