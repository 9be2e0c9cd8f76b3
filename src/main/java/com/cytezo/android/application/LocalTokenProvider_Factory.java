/*
 * Creates LocalTokenProvider objects around a TokenStore. create wraps a TokenStore provider, get
 * takes one store from it per call, and newInstance passes that store to the LocalTokenProvider
 * constructor, so each call yields a new provider object.
 */
package com.cytezo.android.application;

import com.cytezo.domain.auth.TokenStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalTokenProvider_Factory implements Factory<LocalTokenProvider> {
  private final Provider<TokenStore> tokenStoreProvider;

  public LocalTokenProvider_Factory(Provider<TokenStore> tokenStoreProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public LocalTokenProvider get() {
    return newInstance(tokenStoreProvider.get());
  }

  public static LocalTokenProvider_Factory create(Provider<TokenStore> tokenStoreProvider) {
    return new LocalTokenProvider_Factory(tokenStoreProvider);
  }

  public static LocalTokenProvider newInstance(TokenStore tokenStore) {
    return new LocalTokenProvider(tokenStore);
  }
}
