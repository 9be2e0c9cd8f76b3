/*
 * Supplies EnquiriesTooltipRepository backed by Android SharedPreferences. The preferences object
 * is taken from its provider only when get runs and is passed straight to the repository
 * constructor through newInstance.
 */
package com.cytezo.enquiries.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiriesTooltipRepository_Factory implements Factory<EnquiriesTooltipRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private EnquiriesTooltipRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EnquiriesTooltipRepository get() {
    // Which SharedPreferences instance is used depends on whoever binds the provider, not on this
    // factory.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static EnquiriesTooltipRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EnquiriesTooltipRepository_Factory(sharedPreferencesProvider);
  }

  public static EnquiriesTooltipRepository newInstance(SharedPreferences sharedPreferences) {
    return new EnquiriesTooltipRepository(sharedPreferences);
  }
}
