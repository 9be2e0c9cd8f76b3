/*
 * Builds SaveSearchIconTooltipRepository instances for Dagger from a SharedPreferences provider:
 * create only wraps the provider, get resolves it on each call and hands it to newInstance, which
 * calls the constructor directly.
 */
package com.cytezo.android.modules.propertysearch.data.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSearchIconTooltipRepository_Factory implements Factory<SaveSearchIconTooltipRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SaveSearchIconTooltipRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SaveSearchIconTooltipRepository get() {
    // The provider is asked anew on every call, so whether repositories share one
    // SharedPreferences depends on how that binding is scoped, while each call always yields a new
    // repository.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SaveSearchIconTooltipRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SaveSearchIconTooltipRepository_Factory(sharedPreferencesProvider);
  }

  public static SaveSearchIconTooltipRepository newInstance(
      SharedPreferences sharedPreferences) {
    return new SaveSearchIconTooltipRepository(sharedPreferences);
  }
}
