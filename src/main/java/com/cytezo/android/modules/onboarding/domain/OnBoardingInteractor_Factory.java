/*
 * Builds OnBoardingInteractor from an AuthContext and an OnBoardingPreferenceDataSource. create()
 * stores both providers. get() reads the auth context first, then the preference source, and
 * passes them to newInstance, which calls the interactor constructor.
 */
package com.cytezo.android.modules.onboarding.domain;

import com.cytezo.domain.auth.AuthContext;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingInteractor_Factory implements Factory<OnBoardingInteractor> {
  private final Provider<AuthContext> authContextProvider;

  private final Provider<OnBoardingPreferenceDataSource> preferencesProvider;

  private OnBoardingInteractor_Factory(Provider<AuthContext> authContextProvider,
      Provider<OnBoardingPreferenceDataSource> preferencesProvider) {
    this.authContextProvider = authContextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OnBoardingInteractor get() {
    // Both providers are read on every call, so each get() builds a fresh interactor rather than
    // returning a shared one.
    return newInstance(authContextProvider.get(), preferencesProvider.get());
  }

  public static OnBoardingInteractor_Factory create(Provider<AuthContext> authContextProvider,
      Provider<OnBoardingPreferenceDataSource> preferencesProvider) {
    return new OnBoardingInteractor_Factory(authContextProvider, preferencesProvider);
  }

  // Plain constructor call that bypasses the providers.
  public static OnBoardingInteractor newInstance(AuthContext authContext,
      OnBoardingPreferenceDataSource preferences) {
    return new OnBoardingInteractor(authContext, preferences);
  }
}
