/*
 * Adapts UtilityModule.provideDeviceInfo(Context) into a Factory for DeviceInfo. create() captures
 * the module instance and a Context provider. Each get() resolves the Context, hands it to the
 * module method and rejects a null result through checkNotNullFromProvides.
 */
package com.cytezo.utility.di;

import android.content.Context;

import com.cytezo.utility.android.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilityModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final UtilityModule module;

  private final Provider<Context> applicationContextProvider;

  private UtilityModule_ProvideDeviceInfoFactory(UtilityModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(module, applicationContextProvider.get());
  }

  public static UtilityModule_ProvideDeviceInfoFactory create(UtilityModule module,
      Provider<Context> applicationContextProvider) {
    return new UtilityModule_ProvideDeviceInfoFactory(module, applicationContextProvider);
  }

  /**
   * This static form works with an already-resolved Context; the null check covers only the
   * module's return value, not the Context passed in.
   */
  public static DeviceInfo provideDeviceInfo(UtilityModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo(context));
  }
}
