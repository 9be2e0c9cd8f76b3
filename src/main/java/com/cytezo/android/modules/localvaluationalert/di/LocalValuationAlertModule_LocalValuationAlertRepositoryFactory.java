/*
 * Produces a LocalValuationAlertRepository by calling the module's localValuationAlertRepository
 * method with a client and a mapper taken from their providers. Each get() takes both dependencies
 * again and calls the module again, so any caching depends on scoping outside this class. The
 * static helper is the one place the module is called, and it rejects a null return.
 */
package com.cytezo.android.modules.localvaluationalert.di;

import com.cytezo.android.modules.localvaluationalert.data.network.LocalValuationAlertClient;
import com.cytezo.android.modules.localvaluationalert.data.network.LocalValuationAlertMapper;
import com.cytezo.android.modules.localvaluationalert.repository.LocalValuationAlertRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalValuationAlertModule_LocalValuationAlertRepositoryFactory implements Factory<LocalValuationAlertRepository> {
  private final LocalValuationAlertModule module;

  private final Provider<LocalValuationAlertClient> clientProvider;

  private final Provider<LocalValuationAlertMapper> mapperProvider;

  public LocalValuationAlertModule_LocalValuationAlertRepositoryFactory(
      LocalValuationAlertModule module, Provider<LocalValuationAlertClient> clientProvider,
      Provider<LocalValuationAlertMapper> mapperProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LocalValuationAlertRepository get() {
    // Providers are resolved here, at request time, not at construction, so the module receives
    // the current client and mapper.
    return localValuationAlertRepository(module, clientProvider.get(), mapperProvider.get());
  }

  public static LocalValuationAlertModule_LocalValuationAlertRepositoryFactory create(
      LocalValuationAlertModule module, Provider<LocalValuationAlertClient> clientProvider,
      Provider<LocalValuationAlertMapper> mapperProvider) {
    return new LocalValuationAlertModule_LocalValuationAlertRepositoryFactory(module, clientProvider, mapperProvider);
  }

  public static LocalValuationAlertRepository localValuationAlertRepository(
      LocalValuationAlertModule instance, LocalValuationAlertClient client,
      LocalValuationAlertMapper mapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.localValuationAlertRepository(client, mapper));
  }
}
