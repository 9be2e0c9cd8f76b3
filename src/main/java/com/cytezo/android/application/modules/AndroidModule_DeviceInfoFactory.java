/*
 * Supplies a DeviceInfo to Dagger by delegating to the module's deviceInfo method. Each get()
 * first reads Resources and Application from their providers. The static create and deviceInfo
 * helpers let component code build the factory, or call the module directly with ready instances.
 */
package com.cytezo.android.application.modules;

import android.app.Application;
import android.content.res.Resources;

import com.cytezo.android.utils.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_DeviceInfoFactory implements Factory<DeviceInfo> {
  private final AndroidModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Application> applicationProvider;

  public AndroidModule_DeviceInfoFactory(AndroidModule module,
      Provider<Resources> resourcesProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceInfo get() {
    // Both providers are read on every call, so whether callers share one DeviceInfo depends on
    // how these providers and this factory are scoped.
    return deviceInfo(module, resourcesProvider.get(), applicationProvider.get());
  }

  public static AndroidModule_DeviceInfoFactory create(AndroidModule module,
      Provider<Resources> resourcesProvider, Provider<Application> applicationProvider) {
    return new AndroidModule_DeviceInfoFactory(module, resourcesProvider, applicationProvider);
  }

  public static DeviceInfo deviceInfo(AndroidModule instance, Resources resources,
      Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so this never hands out a
    // null DeviceInfo.
    return Preconditions.checkNotNullFromProvides(instance.deviceInfo(resources, application));
  }
}
