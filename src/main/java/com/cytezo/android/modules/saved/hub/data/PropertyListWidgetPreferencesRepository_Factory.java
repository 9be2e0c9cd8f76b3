/*
 * Builds PropertyListWidgetPreferencesRepository instances for Dagger from a single RMKeyStore
 * provider. get queries the provider on each call and passes the key store to newInstance, which
 * calls the repository constructor. Every get therefore returns a new repository over whatever key
 * store the provider supplies.
 */
package com.cytezo.android.modules.saved.hub.data;

import com.cytezo.utility.android.RMKeyStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyListWidgetPreferencesRepository_Factory implements Factory<PropertyListWidgetPreferencesRepository> {
  private final Provider<RMKeyStore> keyStoreProvider;

  private PropertyListWidgetPreferencesRepository_Factory(Provider<RMKeyStore> keyStoreProvider) {
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public PropertyListWidgetPreferencesRepository get() {
    return newInstance(keyStoreProvider.get());
  }

  public static PropertyListWidgetPreferencesRepository_Factory create(
      Provider<RMKeyStore> keyStoreProvider) {
    return new PropertyListWidgetPreferencesRepository_Factory(keyStoreProvider);
  }

  public static PropertyListWidgetPreferencesRepository newInstance(RMKeyStore keyStore) {
    return new PropertyListWidgetPreferencesRepository(keyStore);
  }
}
