/*
 * Dagger factory for AndroidNetworkMonitor: get takes a Context from its provider and passes it to
 * UtilityModule.provideNetworkMonitor, which wraps it in a new monitor each time.
 */
package com.cytezo.utility.di;

import android.content.Context;

import com.cytezo.utility.network.AndroidNetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilityModule_ProvideNetworkMonitorFactory implements Factory<AndroidNetworkMonitor> {
  private final UtilityModule module;

  private final Provider<Context> contextProvider;

  private UtilityModule_ProvideNetworkMonitorFactory(UtilityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidNetworkMonitor get() {
    return provideNetworkMonitor(module, contextProvider.get());
  }

  public static UtilityModule_ProvideNetworkMonitorFactory create(UtilityModule module,
      Provider<Context> contextProvider) {
    return new UtilityModule_ProvideNetworkMonitorFactory(module, contextProvider);
  }

  /**
   * Static entry point usable without a factory instance. Preconditions rejects a null from the
   * module method rather than returning it.
   */
  public static AndroidNetworkMonitor provideNetworkMonitor(UtilityModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMonitor(context));
  }
}
