/*
 * Dagger factory that supplies a ConnectivityManager by handing the Application from its provider
 * to AndroidModule.provideConnectivityManager. The module and the application provider are fixed
 * at create time. Each get call reads the provider again and delegates to the static method, which
 * callers can also use directly.
 */
package com.cytezo.android.application.modules;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  private AndroidModule_ProvideConnectivityManagerFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideConnectivityManagerFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideConnectivityManagerFactory(module, applicationProvider);
  }

  public static ConnectivityManager provideConnectivityManager(AndroidModule instance,
      Application application) {
    // A null ConnectivityManager from the module makes this check throw rather than return.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(application));
  }
}
