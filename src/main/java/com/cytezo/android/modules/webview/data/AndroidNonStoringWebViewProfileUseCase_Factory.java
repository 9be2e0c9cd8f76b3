/*
 * Creates AndroidNonStoringWebViewProfileUseCase objects from two injected providers, one for an
 * RmDataStore and one for CoroutineDispatchers. Each get call resolves both providers and passes
 * the results to newInstance, which calls the use case constructor.
 */
package com.cytezo.android.modules.webview.data;

import com.cytezo.utility.android.RmDataStore;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidNonStoringWebViewProfileUseCase_Factory implements Factory<AndroidNonStoringWebViewProfileUseCase> {
  private final Provider<RmDataStore> dataStoreProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AndroidNonStoringWebViewProfileUseCase_Factory(
      Provider<RmDataStore> dataStoreProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AndroidNonStoringWebViewProfileUseCase get() {
    // The data store is resolved before the dispatchers, in the same order as the constructor
    // parameters, and no instance is kept between calls.
    return newInstance(dataStoreProvider.get(), dispatchersProvider.get());
  }

  public static AndroidNonStoringWebViewProfileUseCase_Factory create(
      Provider<RmDataStore> dataStoreProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AndroidNonStoringWebViewProfileUseCase_Factory(dataStoreProvider, dispatchersProvider);
  }

  /**
   * newInstance can also be called directly with ready values, skipping the providers.
   */
  public static AndroidNonStoringWebViewProfileUseCase newInstance(RmDataStore dataStore,
      CoroutineDispatchers dispatchers) {
    return new AndroidNonStoringWebViewProfileUseCase(dataStore, dispatchers);
  }
}
