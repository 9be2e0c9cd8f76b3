/*
 * Supplies ContactBarUiMapper instances to Dagger. create keeps providers for a StringResolver and
 * a DeviceInfo, and each get() resolves both and passes them to newInstance, which calls the
 * mapper constructor.
 */
package com.cytezo.android.modules.property.presentation.contactbar;

import com.cytezo.utility.android.DeviceInfo;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactBarUiMapper_Factory implements Factory<ContactBarUiMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private ContactBarUiMapper_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public ContactBarUiMapper get() {
    // A new ContactBarUiMapper is constructed on every call, and the resolver is fetched before
    // the device info.
    return newInstance(stringResolverProvider.get(), deviceInfoProvider.get());
  }

  public static ContactBarUiMapper_Factory create(Provider<StringResolver> stringResolverProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new ContactBarUiMapper_Factory(stringResolverProvider, deviceInfoProvider);
  }

  /**
   * Usable directly when both values are already resolved.
   */
  public static ContactBarUiMapper newInstance(StringResolver stringResolver,
      DeviceInfo deviceInfo) {
    return new ContactBarUiMapper(stringResolver, deviceInfo);
  }
}
