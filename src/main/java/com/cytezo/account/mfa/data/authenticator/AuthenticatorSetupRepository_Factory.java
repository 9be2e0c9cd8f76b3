/*
 * Supplies AuthenticatorSetupRepository objects. create wraps a client provider and a dispatchers
 * provider, and get() reads both and hands them to newInstance, which calls the constructor. A new
 * repository is built on every get() call.
 */
package com.cytezo.account.mfa.data.authenticator;

import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticatorSetupRepository_Factory implements Factory<AuthenticatorSetupRepository> {
  private final Provider<AuthenticatorClient> clientProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AuthenticatorSetupRepository_Factory(Provider<AuthenticatorClient> clientProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.clientProvider = clientProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthenticatorSetupRepository get() {
    // The client is fetched before the dispatchers, matching the constructor's parameter order.
    return newInstance(clientProvider.get(), dispatchersProvider.get());
  }

  public static AuthenticatorSetupRepository_Factory create(
      Provider<AuthenticatorClient> clientProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AuthenticatorSetupRepository_Factory(clientProvider, dispatchersProvider);
  }

  public static AuthenticatorSetupRepository newInstance(AuthenticatorClient client,
      CoroutineDispatchers dispatchers) {
    return new AuthenticatorSetupRepository(client, dispatchers);
  }
}
