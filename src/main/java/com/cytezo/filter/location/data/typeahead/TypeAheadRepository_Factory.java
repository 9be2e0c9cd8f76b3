/*
 * Supplies TypeAheadRepository to Dagger from two type-ahead clients, a data mapper and coroutine
 * dispatchers. The factory only stores providers. get resolves them and newInstance calls the
 * constructor, producing a new repository on each call.
 */
package com.cytezo.filter.location.data.typeahead;

import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TypeAheadRepository_Factory implements Factory<TypeAheadRepository> {
  /**
   * The two client providers are distinct types and reach the repository constructor in this
   * order, with LosTypeAheadClient first.
   */
  private final Provider<LosTypeAheadClient> losClientProvider;

  private final Provider<TypeAheadClient> clientProvider;

  private final Provider<TypeAheadDataMapper> mapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private TypeAheadRepository_Factory(Provider<LosTypeAheadClient> losClientProvider,
      Provider<TypeAheadClient> clientProvider, Provider<TypeAheadDataMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.losClientProvider = losClientProvider;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Resolves all four providers on every call, so the clients and dispatchers given to each
   * repository depend on the scopes of those bindings.
   */
  @Override
  public TypeAheadRepository get() {
    return newInstance(losClientProvider.get(), clientProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  public static TypeAheadRepository_Factory create(Provider<LosTypeAheadClient> losClientProvider,
      Provider<TypeAheadClient> clientProvider, Provider<TypeAheadDataMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TypeAheadRepository_Factory(losClientProvider, clientProvider, mapperProvider, dispatchersProvider);
  }

  public static TypeAheadRepository newInstance(LosTypeAheadClient losClient,
      TypeAheadClient client, TypeAheadDataMapper mapper, CoroutineDispatchers dispatchers) {
    return new TypeAheadRepository(losClient, client, mapper, dispatchers);
  }
}
