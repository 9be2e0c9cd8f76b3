/*
 * Builds MfaValidationRepository objects from four providers: the data store, the client, the data
 * mapper and the remote config use case. The constructor is private, so a factory comes only from
 * create. Then get resolves the providers in that order and passes them to newInstance, which
 * calls the repository constructor.
 */
package com.cytezo.account.mfa.data;

import com.cytezo.config.domain.RemoteConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MfaValidationRepository_Factory implements Factory<MfaValidationRepository> {
  private final Provider<MfaDataStore> dataStoreProvider;

  private final Provider<MfaClient> clientProvider;

  private final Provider<MfaDataMapper> mapperProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private MfaValidationRepository_Factory(Provider<MfaDataStore> dataStoreProvider,
      Provider<MfaClient> clientProvider, Provider<MfaDataMapper> mapperProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MfaValidationRepository get() {
    // Every call returns a new repository, and all four providers are resolved again each time.
    return newInstance(dataStoreProvider.get(), clientProvider.get(), mapperProvider.get(), remoteConfigProvider.get());
  }

  public static MfaValidationRepository_Factory create(Provider<MfaDataStore> dataStoreProvider,
      Provider<MfaClient> clientProvider, Provider<MfaDataMapper> mapperProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new MfaValidationRepository_Factory(dataStoreProvider, clientProvider, mapperProvider, remoteConfigProvider);
  }

  // Builds the repository straight from ready dependencies, for callers that do not go through
  // providers.
  public static MfaValidationRepository newInstance(MfaDataStore dataStore, MfaClient client,
      MfaDataMapper mapper, RemoteConfigUseCase remoteConfig) {
    return new MfaValidationRepository(dataStore, client, mapper, remoteConfig);
  }
}
