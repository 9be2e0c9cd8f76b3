/*
 * Assembles AuthStateRepository objects for Dagger, wiring a data store, its mapper, a remote
 * config use case and coroutine dispatchers into the constructor. create() captures the providers
 * once and get() resolves them: it pulls one value from each and hands them to newInstance, which
 * keeps the constructor's parameter order.
 */
package com.cytezo.account.authentication.data;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthStateRepository_Factory implements Factory<AuthStateRepository> {
  private final Provider<AuthStateDataStore> dataStoreProvider;

  private final Provider<AuthStateDataMapper> mapperProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AuthStateRepository_Factory(Provider<AuthStateDataStore> dataStoreProvider,
      Provider<AuthStateDataMapper> mapperProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.mapperProvider = mapperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthStateRepository get() {
    // Arguments are positional; since all four types differ, swapping two here fails to compile
    // rather than routing a dependency into the wrong slot.
    return newInstance(dataStoreProvider.get(), mapperProvider.get(), remoteConfigProvider.get(), dispatchersProvider.get());
  }

  public static AuthStateRepository_Factory create(Provider<AuthStateDataStore> dataStoreProvider,
      Provider<AuthStateDataMapper> mapperProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AuthStateRepository_Factory(dataStoreProvider, mapperProvider, remoteConfigProvider, dispatchersProvider);
  }

  /**
   * Lets code build the repository from ready instances without going through any providers.
   */
  public static AuthStateRepository newInstance(AuthStateDataStore dataStore,
      AuthStateDataMapper mapper, RemoteConfigUseCase remoteConfigUseCase,
      CoroutineDispatchers dispatchers) {
    return new AuthStateRepository(dataStore, mapper, remoteConfigUseCase, dispatchers);
  }
}
