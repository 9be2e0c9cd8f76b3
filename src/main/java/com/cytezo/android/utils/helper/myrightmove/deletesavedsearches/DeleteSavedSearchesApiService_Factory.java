/*
 * Dagger Factory for DeleteSavedSearchesApiService that holds one Provider per constructor
 * argument: the HTTP client, the JSON serialiser, the host provider and the auth context. get asks
 * each provider for a value in that order and passes them to the constructor. The static create
 * only wraps the four providers for later use.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedsearches;

import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.android.utils.HostProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSavedSearchesApiService_Factory implements Factory<DeleteSavedSearchesApiService> {
  private final Provider<HttpRequestClient> requestClientProvider;

  private final Provider<JsonObjectSerialiser> objectSerializerProvider;

  /**
   * Named hostProvider although it is a Provider of HostProvider, so hostProvider.get() returns
   * the HostProvider itself.
   */
  private final Provider<HostProvider> hostProvider;

  private final Provider<AuthContext> authContextProvider;

  public DeleteSavedSearchesApiService_Factory(Provider<HttpRequestClient> requestClientProvider,
      Provider<JsonObjectSerialiser> objectSerializerProvider, Provider<HostProvider> hostProvider,
      Provider<AuthContext> authContextProvider) {
    this.requestClientProvider = requestClientProvider;
    this.objectSerializerProvider = objectSerializerProvider;
    this.hostProvider = hostProvider;
    this.authContextProvider = authContextProvider;
  }

  @Override
  public DeleteSavedSearchesApiService get() {
    // No instance is shared: two get calls return two services, each built from whatever the
    // providers give at that moment.
    return new DeleteSavedSearchesApiService(requestClientProvider.get(), objectSerializerProvider.get(), hostProvider.get(), authContextProvider.get());
  }

  public static DeleteSavedSearchesApiService_Factory create(
      Provider<HttpRequestClient> requestClientProvider,
      Provider<JsonObjectSerialiser> objectSerializerProvider, Provider<HostProvider> hostProvider,
      Provider<AuthContext> authContextProvider) {
    return new DeleteSavedSearchesApiService_Factory(requestClientProvider, objectSerializerProvider, hostProvider, authContextProvider);
  }
}
