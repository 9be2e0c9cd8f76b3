/*
 * Builds SoldPricesResultsRepository objects for Dagger from six providers: client, data mapper,
 * tracked-property event subscriber, Mutex, remote-config use case and coroutine dispatchers.
 * create() only stores the providers, and nothing is resolved until get() runs. get() then pulls
 * one value from each provider and hands them to newInstance in constructor order. newInstance is
 * the only place the constructor is called, so a change to the repository's constructor needs
 * matching changes there and in get().
 */
package com.cytezo.sold.results.data;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.sold.results.domain.TrackedPropertyEventSub;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.sync.Mutex;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoldPricesResultsRepository_Factory implements Factory<SoldPricesResultsRepository> {
  private final Provider<SoldPricesResultsClient> clientProvider;

  private final Provider<SoldPricesResultsDataMapper> mapperProvider;

  private final Provider<TrackedPropertyEventSub> eventSubProvider;

  // The lock comes from a provider instead of being made here, so whether several repositories
  // share one Mutex is decided by how that binding is scoped, not by this class.
  private final Provider<Mutex> mutexProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SoldPricesResultsRepository_Factory(Provider<SoldPricesResultsClient> clientProvider,
      Provider<SoldPricesResultsDataMapper> mapperProvider,
      Provider<TrackedPropertyEventSub> eventSubProvider, Provider<Mutex> mutexProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.eventSubProvider = eventSubProvider;
    this.mutexProvider = mutexProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SoldPricesResultsRepository get() {
    // Nothing is cached: every call asks all six providers again and returns a newly constructed
    // repository.
    return newInstance(clientProvider.get(), mapperProvider.get(), eventSubProvider.get(), mutexProvider.get(), remoteConfigUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static SoldPricesResultsRepository_Factory create(
      Provider<SoldPricesResultsClient> clientProvider,
      Provider<SoldPricesResultsDataMapper> mapperProvider,
      Provider<TrackedPropertyEventSub> eventSubProvider, Provider<Mutex> mutexProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SoldPricesResultsRepository_Factory(clientProvider, mapperProvider, eventSubProvider, mutexProvider, remoteConfigUseCaseProvider, dispatchersProvider);
  }

  // Lets a caller that already holds all six dependencies build a repository directly, without any
  // providers.
  public static SoldPricesResultsRepository newInstance(SoldPricesResultsClient client,
      SoldPricesResultsDataMapper mapper, TrackedPropertyEventSub eventSub, Mutex mutex,
      RemoteConfigUseCase remoteConfigUseCase, CoroutineDispatchers dispatchers) {
    return new SoldPricesResultsRepository(client, mapper, eventSub, mutex, remoteConfigUseCase, dispatchers);
  }
}
