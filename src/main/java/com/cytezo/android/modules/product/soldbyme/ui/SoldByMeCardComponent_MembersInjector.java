/*
 * Populates two fields of an already-created SoldByMeCardComponent: deviceInfo and the
 * SoldByMeCardPresenter.Factory. injectMembers reads each provider once and writes the fields
 * through the static helpers, deviceInfo first and factory second.
 */
package com.cytezo.android.modules.product.soldbyme.ui;

import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMeCardPresenter;
import com.cytezo.utility.android.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoldByMeCardComponent_MembersInjector implements MembersInjector<SoldByMeCardComponent> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<SoldByMeCardPresenter.Factory> factoryProvider;

  private SoldByMeCardComponent_MembersInjector(Provider<DeviceInfo> deviceInfoProvider,
      Provider<SoldByMeCardPresenter.Factory> factoryProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(SoldByMeCardComponent instance) {
    injectDeviceInfo(instance, deviceInfoProvider.get());
    // The fields are set one after another. If the factory provider throws, deviceInfo has already
    // been assigned and stays set.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<SoldByMeCardComponent> create(
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SoldByMeCardPresenter.Factory> factoryProvider) {
    return new SoldByMeCardComponent_MembersInjector(deviceInfoProvider, factoryProvider);
  }

  public static void injectDeviceInfo(SoldByMeCardComponent instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  // Static helpers like this let a caller set one field on its own without a provider. Any earlier
  // value is overwritten.
  public static void injectFactory(SoldByMeCardComponent instance,
      SoldByMeCardPresenter.Factory factory) {
    instance.factory = factory;
  }
}
