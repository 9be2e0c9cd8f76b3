/*
 * Dagger factory for a String taken from NetworkModule.appVersion. It has no provider
 * dependencies, and each get call asks the module again.
 */
package com.cytezo.android.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_AppVersionFactory implements Factory<String> {
  private final NetworkModule module;

  private NetworkModule_AppVersionFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return appVersion(module);
  }

  public static NetworkModule_AppVersionFactory create(NetworkModule module) {
    return new NetworkModule_AppVersionFactory(module);
  }

  public static String appVersion(NetworkModule instance) {
    // A null version string from the module makes this check throw.
    return Preconditions.checkNotNullFromProvides(instance.appVersion());
  }
}
