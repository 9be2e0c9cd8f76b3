/*
 * Builds PullNotificationsMapper instances for Dagger by taking a StringResolver and a DeviceInfo
 * from their providers on each get() and passing them to the mapper's constructor. create() wraps
 * the two providers, and newInstance() lets callers that already hold the values skip the
 * providers.
 */
package com.cytezo.android.modules.notification.data;

import com.cytezo.utility.android.DeviceInfo;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PullNotificationsMapper_Factory implements Factory<PullNotificationsMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public PullNotificationsMapper_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public PullNotificationsMapper get() {
    // Both providers are queried on every call, so each call constructs a new mapper.
    return newInstance(stringResolverProvider.get(), deviceInfoProvider.get());
  }

  public static PullNotificationsMapper_Factory create(Provider<StringResolver> stringResolverProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new PullNotificationsMapper_Factory(stringResolverProvider, deviceInfoProvider);
  }

  public static PullNotificationsMapper newInstance(StringResolver stringResolver,
      DeviceInfo deviceInfo) {
    return new PullNotificationsMapper(stringResolver, deviceInfo);
  }
}
