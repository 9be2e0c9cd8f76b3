/*
 * Turns UtilityModule.provideResources(Context) into a Factory for Resources, which is the type
 * that AndroidStringResolver_Factory takes through its provider. Each get() resolves the
 * application Context, passes it to the module, and throws through checkNotNullFromProvides if the
 * module returns null instead of Resources.
 */
package com.cytezo.utility.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilityModule_ProvideResourcesFactory implements Factory<Resources> {
  private final UtilityModule module;

  private final Provider<Context> applicationContextProvider;

  private UtilityModule_ProvideResourcesFactory(UtilityModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, applicationContextProvider.get());
  }

  public static UtilityModule_ProvideResourcesFactory create(UtilityModule module,
      Provider<Context> applicationContextProvider) {
    return new UtilityModule_ProvideResourcesFactory(module, applicationContextProvider);
  }

  public static Resources provideResources(UtilityModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
