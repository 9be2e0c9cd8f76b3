/*
 * Dagger factory for the app's SharedPreferences: get fetches a Context from its provider on every
 * call and opens the private preferences file through UtilityModule.provideSharedPreferences.
 */
package com.cytezo.utility.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilityModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final UtilityModule module;

  private final Provider<Context> contextProvider;

  private UtilityModule_ProvideSharedPreferencesFactory(UtilityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static UtilityModule_ProvideSharedPreferencesFactory create(UtilityModule module,
      Provider<Context> contextProvider) {
    return new UtilityModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Serves callers that hold the module and Context directly. Preconditions turns a null return
   * into an exception instead of passing it on.
   */
  public static SharedPreferences provideSharedPreferences(UtilityModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
