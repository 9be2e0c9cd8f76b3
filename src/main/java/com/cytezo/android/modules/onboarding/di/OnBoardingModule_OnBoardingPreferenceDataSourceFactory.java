/*
 * Wraps the module method that turns SharedPreferences into an OnBoardingPreferenceDataSource. The
 * preferences are resolved from their provider on each get(), and the result is null-checked
 * before any onboarding use case receives it.
 */
package com.cytezo.android.modules.onboarding.di;

import android.content.SharedPreferences;

import com.cytezo.android.modules.onboarding.domain.OnBoardingPreferenceDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_OnBoardingPreferenceDataSourceFactory implements Factory<OnBoardingPreferenceDataSource> {
  private final OnBoardingModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OnBoardingModule_OnBoardingPreferenceDataSourceFactory(OnBoardingModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OnBoardingPreferenceDataSource get() {
    // SharedPreferences is fetched at request time, so any instance the graph provides is the one
    // that backs the new data source.
    return onBoardingPreferenceDataSource(module, sharedPreferencesProvider.get());
  }

  public static OnBoardingModule_OnBoardingPreferenceDataSourceFactory create(
      OnBoardingModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OnBoardingModule_OnBoardingPreferenceDataSourceFactory(module, sharedPreferencesProvider);
  }

  public static OnBoardingPreferenceDataSource onBoardingPreferenceDataSource(
      OnBoardingModule instance, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws if the module returns null, which stops a missing preference
    // source from being injected into the use cases.
    return Preconditions.checkNotNullFromProvides(instance.onBoardingPreferenceDataSource(sharedPreferences));
  }
}
