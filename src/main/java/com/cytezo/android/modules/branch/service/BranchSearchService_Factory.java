/*
 * Dependency-injection factory that builds BranchSearchService. It holds one Provider per
 * constructor dependency, and get() asks each one for a value and passes them to the constructor
 * in the order the constructor expects. The static create method wraps the six providers in a new
 * factory, and each get() call constructs a fresh service.
 */
package com.cytezo.android.modules.branch.service;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.search.service.location.RecentLocationsProvider;
import com.cytezo.android.utils.HostProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchSearchService_Factory implements Factory<BranchSearchService> {
  /**
   * Supplies the RecentLocationsProvider that becomes the service's recent-locations dependency;
   * it is passed as the first constructor argument.
   */
  private final Provider<RecentLocationsProvider> providerProvider;

  private final Provider<HttpRequestClient> httpRequestClientProvider;

  private final Provider<JsonObjectSerialiser> jsonObjectSerialiserProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<HostProvider> hostProvider;

  private final Provider<AuthContext> authContextProvider;

  public BranchSearchService_Factory(Provider<RecentLocationsProvider> providerProvider,
      Provider<HttpRequestClient> httpRequestClientProvider,
      Provider<JsonObjectSerialiser> jsonObjectSerialiserProvider,
      Provider<LocalStore> localStoreProvider, Provider<HostProvider> hostProvider,
      Provider<AuthContext> authContextProvider) {
    this.providerProvider = providerProvider;
    this.httpRequestClientProvider = httpRequestClientProvider;
    this.jsonObjectSerialiserProvider = jsonObjectSerialiserProvider;
    this.localStoreProvider = localStoreProvider;
    this.hostProvider = hostProvider;
    this.authContextProvider = authContextProvider;
  }

  @Override
  public BranchSearchService get() {
    // Each call asks every provider for a value and builds a new service from them. The argument
    // order must match the BranchSearchService constructor, or dependencies would be passed in the
    // wrong positions.
    return new BranchSearchService(providerProvider.get(), httpRequestClientProvider.get(), jsonObjectSerialiserProvider.get(), localStoreProvider.get(), hostProvider.get(), authContextProvider.get());
  }

  /**
   * This convenience constructor lets callers build the factory without calling new; it adds no
   * behaviour of its own.
   */
  public static BranchSearchService_Factory create(Provider<RecentLocationsProvider> providerProvider, Provider<HttpRequestClient> httpRequestClientProvider, Provider<JsonObjectSerialiser> jsonObjectSerialiserProvider, Provider<LocalStore> localStoreProvider, Provider<HostProvider> hostProvider, Provider<AuthContext> authContextProvider) {  
    return new BranchSearchService_Factory(providerProvider, httpRequestClientProvider, jsonObjectSerialiserProvider, localStoreProvider, hostProvider, authContextProvider);
  }
}
