/*
 * Dagger factory that supplies a PackageManager by passing the Application from its provider to
 * AndroidModule.providePackageManager. create stores the module and the provider, and get fetches
 * the application on every call before delegating to the static method.
 */
package com.cytezo.android.application.modules;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  private AndroidModule_ProvidePackageManagerFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(module, applicationProvider.get());
  }

  public static AndroidModule_ProvidePackageManagerFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvidePackageManagerFactory(module, applicationProvider);
  }

  public static PackageManager providePackageManager(AndroidModule instance, Application application) {
    // The check rejects a null from the module method with an exception, so consumers never
    // receive a null PackageManager.
    return Preconditions.checkNotNullFromProvides(instance.providePackageManager(application));
  }
}
