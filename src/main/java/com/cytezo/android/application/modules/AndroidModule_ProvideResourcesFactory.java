/*
 * Supplies Resources by reading the Application from its provider and passing it to the module's
 * provideResources method. This is redone on each get call.
 */
package com.cytezo.android.application.modules;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideResourcesFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The Application is fetched on each get rather than at construction, so the factory holds
    // only the provider until a value is needed.
    return provideResources(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideResourcesFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideResourcesFactory(module, applicationProvider);
  }

  public static Resources provideResources(AndroidModule instance, Application application) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(application));
  }
}
