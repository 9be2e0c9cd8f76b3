/*
 * Supplies the RmDataStore for general preferences by fetching the Application and RMKeyStore from
 * their providers on each get and passing them to the companion's
 * provideGeneralPreferencesDataStore. The static provideGeneralPreferencesDataStore lets callers
 * skip the providers when they already hold both values.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store.di;

import android.app.Application;

import com.cytezo.utility.android.RMKeyStore;
import com.cytezo.utility.android.RmDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GeneralPreferencesModule_Companion_ProvideGeneralPreferencesDataStoreFactory implements Factory<RmDataStore> {
  private final Provider<Application> applicationProvider;

  private final Provider<RMKeyStore> keyStoreProvider;

  private GeneralPreferencesModule_Companion_ProvideGeneralPreferencesDataStoreFactory(
      Provider<Application> applicationProvider, Provider<RMKeyStore> keyStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public RmDataStore get() {
    // Whether the same store comes back on each call is decided by the companion method, not here.
    return provideGeneralPreferencesDataStore(applicationProvider.get(), keyStoreProvider.get());
  }

  public static GeneralPreferencesModule_Companion_ProvideGeneralPreferencesDataStoreFactory create(
      Provider<Application> applicationProvider, Provider<RMKeyStore> keyStoreProvider) {
    return new GeneralPreferencesModule_Companion_ProvideGeneralPreferencesDataStoreFactory(applicationProvider, keyStoreProvider);
  }

  public static RmDataStore provideGeneralPreferencesDataStore(Application application,
      RMKeyStore keyStore) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so get never hands null to a consumer.
    return Preconditions.checkNotNullFromProvides(GeneralPreferencesModule.Companion.provideGeneralPreferencesDataStore(application, keyStore));
  }
}
