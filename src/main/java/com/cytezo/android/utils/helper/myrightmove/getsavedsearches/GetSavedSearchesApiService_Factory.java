/*
 * Supplies GetSavedSearchesApiService instances for dependency injection from four providers: HTTP
 * client, JSON serialiser, host provider and auth context. get takes a value from every provider
 * on each call and builds a new service. create is the static way to build the factory.
 */
package com.cytezo.android.utils.helper.myrightmove.getsavedsearches;

import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.android.utils.HostProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSavedSearchesApiService_Factory implements Factory<GetSavedSearchesApiService> {
  private final Provider<HttpRequestClient> requestClientProvider;

  private final Provider<JsonObjectSerialiser> objectSerializerProvider;

  /**
   * Although named hostProvider, this is a Provider of HostProvider; calling get() on it yields
   * the HostProvider itself.
   */
  private final Provider<HostProvider> hostProvider;

  private final Provider<AuthContext> authContextProvider;

  public GetSavedSearchesApiService_Factory(Provider<HttpRequestClient> requestClientProvider,
      Provider<JsonObjectSerialiser> objectSerializerProvider, Provider<HostProvider> hostProvider,
      Provider<AuthContext> authContextProvider) {
    this.requestClientProvider = requestClientProvider;
    this.objectSerializerProvider = objectSerializerProvider;
    this.hostProvider = hostProvider;
    this.authContextProvider = authContextProvider;
  }

  @Override
  public GetSavedSearchesApiService get() {
    // The argument order must match the service constructor: client, serialiser, host provider,
    // auth context.
    return new GetSavedSearchesApiService(
        requestClientProvider.get(), objectSerializerProvider.get(), hostProvider.get(), authContextProvider.get());
  }

  public static GetSavedSearchesApiService_Factory create(
      Provider<HttpRequestClient> requestClientProvider,
      Provider<JsonObjectSerialiser> objectSerializerProvider, Provider<HostProvider> hostProvider,
      Provider<AuthContext> authContextProvider) {
    return new GetSavedSearchesApiService_Factory(requestClientProvider, objectSerializerProvider, hostProvider, authContextProvider);
  }
}
