/*
 * Supplies TokenStore objects through Dagger's Factory interface by taking a LegacyKeyValueStore
 * from its provider and passing it to AuthModule.tokenStore. Callers can build the factory with
 * create, or use proxyTokenStore to run the module method without one.
 */
package com.cytezo.android.modules.auth.di;

import com.cytezo.android.arch.cleanarchitecture.data.store.LegacyKeyValueStore;
import com.cytezo.android.modules.auth.domain.TokenStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_TokenStoreFactory implements Factory<TokenStore> {
  private final AuthModule module;

  private final Provider<LegacyKeyValueStore> storeProvider;

  public AuthModule_TokenStoreFactory(AuthModule module,
      Provider<LegacyKeyValueStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public TokenStore get() {
    // The store provider is asked again on every get rather than once at construction.
    return proxyTokenStore(module, storeProvider.get());
  }

  public static AuthModule_TokenStoreFactory create(AuthModule module,
      Provider<LegacyKeyValueStore> storeProvider) {
    return new AuthModule_TokenStoreFactory(module, storeProvider);
  }

  public static TokenStore proxyTokenStore(AuthModule instance, LegacyKeyValueStore store) {
    // checkNotNull throws NullPointerException with this message if tokenStore returns null.
    return Preconditions.checkNotNull(instance.tokenStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
