/*
 * Builds DataConsentRepository from five dependencies: an OTPublishersHeadlessSDK, a
 * DataConsentAssetsProvider, the RemoteConfigUseCase, CoroutineDispatchers and an RmDataStore. The
 * factory holds one provider per dependency and resolves them only when get() runs, in the order
 * the constructor expects, then returns a new repository. newInstance() is the direct constructor
 * call for code that already has the five objects.
 */
package com.cytezo.dataconsent.data;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.utility.android.RmDataStore;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataConsentRepository_Factory implements Factory<DataConsentRepository> {
  /**
   * Provider for the headless SDK object, which the repository receives under the parameter name
   * oneTrust.
   */
  private final Provider<OTPublishersHeadlessSDK> oneTrustProvider;

  /**
   * Unlike its neighbours this field lacks the Provider suffix, yet it holds the provider of
   * DataConsentAssetsProvider, not the assets provider itself.
   */
  private final Provider<DataConsentAssetsProvider> dataConsentAssetsProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<RmDataStore> dataStoreProvider;

  private DataConsentRepository_Factory(Provider<OTPublishersHeadlessSDK> oneTrustProvider,
      Provider<DataConsentAssetsProvider> dataConsentAssetsProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RmDataStore> dataStoreProvider) {
    this.oneTrustProvider = oneTrustProvider;
    this.dataConsentAssetsProvider = dataConsentAssetsProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataConsentRepository get() {
    // Each get() resolves all five providers afresh, so any provider that builds new objects gives
    // every repository its own unshared dependency.
    return newInstance(oneTrustProvider.get(), dataConsentAssetsProvider.get(), remoteConfigUseCaseProvider.get(), dispatchersProvider.get(), dataStoreProvider.get());
  }

  public static DataConsentRepository_Factory create(
      Provider<OTPublishersHeadlessSDK> oneTrustProvider,
      Provider<DataConsentAssetsProvider> dataConsentAssetsProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RmDataStore> dataStoreProvider) {
    return new DataConsentRepository_Factory(oneTrustProvider, dataConsentAssetsProvider, remoteConfigUseCaseProvider, dispatchersProvider, dataStoreProvider);
  }

  public static DataConsentRepository newInstance(OTPublishersHeadlessSDK oneTrust,
      DataConsentAssetsProvider dataConsentAssetsProvider,
      RemoteConfigUseCase remoteConfigUseCase, CoroutineDispatchers dispatchers,
      RmDataStore dataStore) {
    return new DataConsentRepository(oneTrust, dataConsentAssetsProvider, remoteConfigUseCase, dispatchers, dataStore);
  }
}
