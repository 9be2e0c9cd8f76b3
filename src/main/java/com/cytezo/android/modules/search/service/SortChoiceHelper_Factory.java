/*
 * Dagger factory that builds a new SortChoiceHelper on each get call, using the LocalStore its
 * provider returns.
 */
package com.cytezo.android.modules.search.service;

import com.cytezo.android.arch.LocalStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortChoiceHelper_Factory implements Factory<SortChoiceHelper> {
  private final Provider<LocalStore> localStoreProvider;

  public SortChoiceHelper_Factory(Provider<LocalStore> localStoreProvider) {
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public SortChoiceHelper get() {
    // Every helper made here reads and writes whatever LocalStore the provider supplies, so
    // helpers that receive the same store see each other's saved sort choices.
    return new SortChoiceHelper(localStoreProvider.get());
  }

  public static SortChoiceHelper_Factory create(Provider<LocalStore> localStoreProvider) {
    return new SortChoiceHelper_Factory(localStoreProvider);
  }
}
