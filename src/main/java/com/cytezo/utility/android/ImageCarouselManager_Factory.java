/*
 * Dagger factory for ImageCarouselManager: create stores a DeviceInfo provider, and each get call
 * reads one DeviceInfo from it and builds a new manager through newInstance.
 */
package com.cytezo.utility.android;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageCarouselManager_Factory implements Factory<ImageCarouselManager> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private ImageCarouselManager_Factory(Provider<DeviceInfo> deviceInfoProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public ImageCarouselManager get() {
    // The provider is read on every call, so whether managers share a DeviceInfo depends on how
    // that provider is bound.
    return newInstance(deviceInfoProvider.get());
  }

  public static ImageCarouselManager_Factory create(Provider<DeviceInfo> deviceInfoProvider) {
    return new ImageCarouselManager_Factory(deviceInfoProvider);
  }

  public static ImageCarouselManager newInstance(DeviceInfo deviceInfo) {
    return new ImageCarouselManager(deviceInfo);
  }
}
