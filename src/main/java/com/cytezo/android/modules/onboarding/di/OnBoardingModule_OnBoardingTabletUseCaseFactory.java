/*
 * Builds the tablet onboarding use case for Dagger from the same three inputs the mobile and
 * general variants take: auth context, preference data source and info data source. Only the
 * module method it calls differs from theirs. Each get() resolves the inputs, calls that method
 * and null-checks the result.
 */
package com.cytezo.android.modules.onboarding.di;

import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.onboarding.domain.OnBoardingInfoDataSource;
import com.cytezo.android.modules.onboarding.domain.OnBoardingPreferenceDataSource;
import com.cytezo.android.modules.onboarding.domain.OnBoardingTabletUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_OnBoardingTabletUseCaseFactory implements Factory<OnBoardingTabletUseCase> {
  private final OnBoardingModule module;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<OnBoardingPreferenceDataSource> dataSourceProvider;

  /**
   * Carries an OnBoardingInfoDataSource, the object produced by the info data source factory, and
   * not DeviceInfo, even though the field is named deviceInfoProvider.
   */
  private final Provider<OnBoardingInfoDataSource> deviceInfoProvider;

  public OnBoardingModule_OnBoardingTabletUseCaseFactory(OnBoardingModule module,
      Provider<AuthContext> authContextProvider,
      Provider<OnBoardingPreferenceDataSource> dataSourceProvider,
      Provider<OnBoardingInfoDataSource> deviceInfoProvider) {
    this.module = module;
    this.authContextProvider = authContextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public OnBoardingTabletUseCase get() {
    // All three providers are resolved at call time. The tablet use case therefore gets the auth
    // context and data sources that exist at the moment it is requested.
    return onBoardingTabletUseCase(module, authContextProvider.get(), dataSourceProvider.get(), deviceInfoProvider.get());
  }

  public static OnBoardingModule_OnBoardingTabletUseCaseFactory create(OnBoardingModule module,
      Provider<AuthContext> authContextProvider,
      Provider<OnBoardingPreferenceDataSource> dataSourceProvider,
      Provider<OnBoardingInfoDataSource> deviceInfoProvider) {
    return new OnBoardingModule_OnBoardingTabletUseCaseFactory(module, authContextProvider, dataSourceProvider, deviceInfoProvider);
  }

  public static OnBoardingTabletUseCase onBoardingTabletUseCase(OnBoardingModule instance,
      AuthContext authContext, OnBoardingPreferenceDataSource dataSource,
      OnBoardingInfoDataSource deviceInfo) {
    // A null tablet use case from the module fails here with a NullPointerException and is never
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.onBoardingTabletUseCase(authContext, dataSource, deviceInfo));
  }
}
