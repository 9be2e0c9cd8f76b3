/*
 * Dagger Factory that builds a new WhatsNewLocalRepository on each get(), reading a KeyValueStore
 * from its provider at that moment. newInstance holds the only construction step and can also be
 * called directly with a store in hand.
 */
package com.cytezo.android.modules.whatsnew.data;

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewLocalRepository_Factory implements Factory<WhatsNewLocalRepository> {
  private final Provider<KeyValueStore> storeProvider;

  public WhatsNewLocalRepository_Factory(Provider<KeyValueStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public WhatsNewLocalRepository get() {
    // The store is resolved on every call, so whether repositories share one store depends on how
    // the KeyValueStore binding is scoped.
    return newInstance(storeProvider.get());
  }

  public static WhatsNewLocalRepository_Factory create(Provider<KeyValueStore> storeProvider) {
    return new WhatsNewLocalRepository_Factory(storeProvider);
  }

  public static WhatsNewLocalRepository newInstance(KeyValueStore store) {
    return new WhatsNewLocalRepository(store);
  }
}
