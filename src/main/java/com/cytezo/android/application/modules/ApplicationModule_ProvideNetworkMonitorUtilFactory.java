/*
 * Dagger Factory for NetworkMonitorUtil with no dependencies of its own: get() forwards to
 * ApplicationModule.provideNetworkMonitorUtil via the static helper, and checkNotNullFromProvides
 * throws a NullPointerException if the module yields null. The factory keeps only the module
 * reference.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.utils.NetworkMonitorUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideNetworkMonitorUtilFactory implements Factory<NetworkMonitorUtil> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNetworkMonitorUtilFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NetworkMonitorUtil get() {
    return provideNetworkMonitorUtil(module);
  }

  public static ApplicationModule_ProvideNetworkMonitorUtilFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNetworkMonitorUtilFactory(module);
  }

  public static NetworkMonitorUtil provideNetworkMonitorUtil(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMonitorUtil());
  }
}
