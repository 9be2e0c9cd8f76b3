/*
 * Builds SoldPricesResultsUiMapper for Dagger from a string resolver, a remote-config use case and
 * a device info provider. create() only keeps the three providers. get() resolves all of them on
 * each call and passes them, in constructor order, through newInstance, which is the single place
 * the mapper's constructor is invoked.
 */
package com.cytezo.sold.results.presentation;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.utility.android.DeviceInfo;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoldPricesResultsUiMapper_Factory implements Factory<SoldPricesResultsUiMapper> {
  private final Provider<StringResolver> stringResProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private SoldPricesResultsUiMapper_Factory(Provider<StringResolver> stringResProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.stringResProvider = stringResProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public SoldPricesResultsUiMapper get() {
    // Nothing is cached here: each call requests values from all three providers again and
    // constructs a new mapper.
    return newInstance(stringResProvider.get(), remoteConfigProvider.get(), deviceInfoProvider.get());
  }

  public static SoldPricesResultsUiMapper_Factory create(
      Provider<StringResolver> stringResProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new SoldPricesResultsUiMapper_Factory(stringResProvider, remoteConfigProvider, deviceInfoProvider);
  }

  // Static entry point for callers that already hold the string resolver, remote config and device
  // info. It skips the providers entirely.
  public static SoldPricesResultsUiMapper newInstance(StringResolver stringResolver,
      RemoteConfigUseCase remoteConfigUseCase, DeviceInfo deviceInfo) {
    return new SoldPricesResultsUiMapper(stringResolver, remoteConfigUseCase, deviceInfo);
  }
}
