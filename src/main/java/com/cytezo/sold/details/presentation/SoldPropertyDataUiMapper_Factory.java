/*
 * Supplies SoldPropertyDataUiMapper objects through Dagger's Factory interface. The factory keeps
 * providers for remote configuration, device information and string resolution. get() reads all
 * three in that order and hands them to newInstance, which passes them by position to the mapper's
 * constructor. The private constructor leaves create() as the only entry point.
 */
package com.cytezo.sold.details.presentation;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.utility.android.DeviceInfo;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SoldPropertyDataUiMapper_Factory implements Factory<SoldPropertyDataUiMapper> {
  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<StringResolver> stringResProvider;

  private SoldPropertyDataUiMapper_Factory(Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<StringResolver> stringResProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.stringResProvider = stringResProvider;
  }

  @Override
  public SoldPropertyDataUiMapper get() {
    // Each call builds a new mapper, so any state a mapper keeps is not shared between callers of
    // this factory.
    return newInstance(remoteConfigProvider.get(), deviceInfoProvider.get(), stringResProvider.get());
  }

  public static SoldPropertyDataUiMapper_Factory create(
      Provider<RemoteConfigUseCase> remoteConfigProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<StringResolver> stringResProvider) {
    return new SoldPropertyDataUiMapper_Factory(remoteConfigProvider, deviceInfoProvider, stringResProvider);
  }

  public static SoldPropertyDataUiMapper newInstance(RemoteConfigUseCase remoteConfigUseCase,
      DeviceInfo deviceInfo, StringResolver stringRes) {
    return new SoldPropertyDataUiMapper(remoteConfigUseCase, deviceInfo, stringRes);
  }
}
