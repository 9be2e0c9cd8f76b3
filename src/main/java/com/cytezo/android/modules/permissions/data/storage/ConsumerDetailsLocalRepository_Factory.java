/*
 * Dagger factory that builds a ConsumerDetailsLocalRepository from an RMKeyStore held behind a
 * Provider. The provider is resolved only when get runs, so each call hands a new repository to
 * the caller; create just wraps the provider, and newInstance builds directly from a ready key
 * store.
 */
package com.cytezo.android.modules.permissions.data.storage;

import com.cytezo.utility.android.RMKeyStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumerDetailsLocalRepository_Factory implements Factory<ConsumerDetailsLocalRepository> {
  private final Provider<RMKeyStore> keyStoreProvider;

  public ConsumerDetailsLocalRepository_Factory(final Provider<RMKeyStore> keyStoreProvider) {
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public ConsumerDetailsLocalRepository get() {
    return newInstance(keyStoreProvider.get());
  }

  public static ConsumerDetailsLocalRepository_Factory create(final Provider<RMKeyStore> keyStoreProvider) {
    return new ConsumerDetailsLocalRepository_Factory(keyStoreProvider);
  }

  public static ConsumerDetailsLocalRepository newInstance(final RMKeyStore keyStore) {
    return new ConsumerDetailsLocalRepository(keyStore);
  }
}
