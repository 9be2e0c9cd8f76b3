/*
 * Supplies AuthContext objects through Dagger's Factory interface by taking a TokenStore from its
 * provider and passing it to AuthModule.authContext. Callers can build the factory with create, or
 * use proxyAuthContext to run the module method without one.
 */
package com.cytezo.android.modules.auth.di;

import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.auth.domain.TokenStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_AuthContextFactory implements Factory<AuthContext> {
  private final AuthModule module;

  private final Provider<TokenStore> tokenStoreProvider;

  public AuthModule_AuthContextFactory(AuthModule module,
      Provider<TokenStore> tokenStoreProvider) {
    this.module = module;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public AuthContext get() {
    // The provider is asked again on every get, so each call uses whatever TokenStore it hands out
    // at that moment.
    return proxyAuthContext(module, tokenStoreProvider.get());
  }

  public static AuthModule_AuthContextFactory create(AuthModule module,
      Provider<TokenStore> tokenStoreProvider) {
    return new AuthModule_AuthContextFactory(module, tokenStoreProvider);
  }

  public static AuthContext proxyAuthContext(AuthModule instance, TokenStore tokenStore) {
    // checkNotNull throws NullPointerException with this message if authContext returns null.
    return Preconditions.checkNotNull(instance.authContext(tokenStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
