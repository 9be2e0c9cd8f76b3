/*
 * Supplies OnBoardingInfoDataSource to Dagger by passing a DeviceInfo from its provider into the
 * module's method. The data source this produces is what the onboarding use case factories in this
 * package receive through their deviceInfoProvider fields.
 */
package com.cytezo.android.modules.onboarding.di;

import com.cytezo.android.utils.DeviceInfo;
import com.cytezo.android.modules.onboarding.domain.OnBoardingInfoDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_OnBoardingInfoDataSourceFactory implements Factory<OnBoardingInfoDataSource> {
  private final OnBoardingModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public OnBoardingModule_OnBoardingInfoDataSourceFactory(OnBoardingModule module,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public OnBoardingInfoDataSource get() {
    // Resolves DeviceInfo only when a data source is requested, so no device information is read
    // before that point.
    return onBoardingInfoDataSource(module, deviceInfoProvider.get());
  }

  public static OnBoardingModule_OnBoardingInfoDataSourceFactory create(OnBoardingModule module,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new OnBoardingModule_OnBoardingInfoDataSourceFactory(module, deviceInfoProvider);
  }

  public static OnBoardingInfoDataSource onBoardingInfoDataSource(OnBoardingModule instance,
      DeviceInfo deviceInfo) {
    // Rejects a null module result with a NullPointerException, so none of the use cases ever
    // receive a missing info data source.
    return Preconditions.checkNotNullFromProvides(instance.onBoardingInfoDataSource(deviceInfo));
  }
}
