/*
 * Supplies a Context by passing the Application taken from its provider to the module's
 * provideApplicationContext method, on each get call with no caching.
 */
package com.cytezo.android.application.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  // Despite the name, this provider yields the Application, and the module turns it into the
  // Context this factory returns.
  private final Provider<Application> contextProvider;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(
      ApplicationModule module, Provider<Application> contextProvider) {
    return new ApplicationModule_ProvideApplicationContextFactory(module, contextProvider);
  }

  public static Context provideApplicationContext(ApplicationModule instance, Application context) {
    // A null result from the module raises a NullPointerException here, so callers of get never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(context));
  }
}
