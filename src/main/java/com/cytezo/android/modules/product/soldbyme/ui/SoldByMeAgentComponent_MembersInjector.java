/*
 * Fills the deviceInfo field of an existing SoldByMeAgentComponent instead of constructing one.
 * injectMembers reads a DeviceInfo from the stored provider and hands it to injectDeviceInfo,
 * which assigns the field directly.
 */
package com.cytezo.android.modules.product.soldbyme.ui;

import com.cytezo.utility.android.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoldByMeAgentComponent_MembersInjector implements MembersInjector<SoldByMeAgentComponent> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private SoldByMeAgentComponent_MembersInjector(Provider<DeviceInfo> deviceInfoProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(SoldByMeAgentComponent instance) {
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }

  public static MembersInjector<SoldByMeAgentComponent> create(
      Provider<DeviceInfo> deviceInfoProvider) {
    return new SoldByMeAgentComponent_MembersInjector(deviceInfoProvider);
  }

  public static void injectDeviceInfo(SoldByMeAgentComponent instance, DeviceInfo deviceInfo) {
    // This is a direct field write, so deviceInfo has to be accessible from this package. Any
    // earlier value is overwritten.
    instance.deviceInfo = deviceInfo;
  }
}
