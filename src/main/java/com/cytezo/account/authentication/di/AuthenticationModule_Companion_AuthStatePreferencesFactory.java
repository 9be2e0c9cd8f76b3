/*
 * Supplies an RmDataStore for authentication state by reading an Application and an RMKeyStore
 * from two providers and handing both to AuthenticationModule.Companion.authStatePreferences.
 * get() reads both providers on every call, so whether the same store comes back each time depends
 * on those providers and the module method. create() is the only way to build this factory,
 * because the constructor is private.
 */
package com.cytezo.account.authentication.di;

import android.app.Application;

import com.cytezo.utility.android.RMKeyStore;
import com.cytezo.utility.android.RmDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticationModule_Companion_AuthStatePreferencesFactory implements Factory<RmDataStore> {
  private final Provider<Application> applicationProvider;

  private final Provider<RMKeyStore> keyStoreProvider;

  private AuthenticationModule_Companion_AuthStatePreferencesFactory(
      Provider<Application> applicationProvider, Provider<RMKeyStore> keyStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public RmDataStore get() {
    // The application is read before the key store, matching the order of the module method's
    // parameters.
    return authStatePreferences(applicationProvider.get(), keyStoreProvider.get());
  }

  public static AuthenticationModule_Companion_AuthStatePreferencesFactory create(
      Provider<Application> applicationProvider, Provider<RMKeyStore> keyStoreProvider) {
    return new AuthenticationModule_Companion_AuthStatePreferencesFactory(applicationProvider, keyStoreProvider);
  }

  public static RmDataStore authStatePreferences(Application application, RMKeyStore keyStore) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never returns a
    // null store.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.Companion.authStatePreferences(application, keyStore));
  }
}
