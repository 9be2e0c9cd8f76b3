/*
 * Dagger factory for UpdateSavedSearchApiService, holding one provider for each constructor
 * dependency: HTTP client, JSON serialiser, host provider and auth context.
 */
package com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches;

import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.android.utils.HostProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSavedSearchApiService_Factory implements Factory<UpdateSavedSearchApiService> {
  private final Provider<HttpRequestClient> requestClientProvider;

  private final Provider<JsonObjectSerialiser> objectSerializerProvider;

  /**
   * Provider of the HostProvider passed to the service; unlike the other fields, its name has no
   * Provider suffix of its own.
   */
  private final Provider<HostProvider> hostProvider;

  private final Provider<AuthContext> authContextProvider;

  public UpdateSavedSearchApiService_Factory(Provider<HttpRequestClient> requestClientProvider,
      Provider<JsonObjectSerialiser> objectSerializerProvider, Provider<HostProvider> hostProvider,
      Provider<AuthContext> authContextProvider) {
    this.requestClientProvider = requestClientProvider;
    this.objectSerializerProvider = objectSerializerProvider;
    this.hostProvider = hostProvider;
    this.authContextProvider = authContextProvider;
  }

  /**
   * Pulls a value from all four providers on each call and builds a fresh service, passing them in
   * the constructor's order; changing that constructor's parameter order means this call must
   * change too.
   */
  @Override
  public UpdateSavedSearchApiService get() {
    return new UpdateSavedSearchApiService(requestClientProvider.get(), objectSerializerProvider.get(), hostProvider.get(), authContextProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public static UpdateSavedSearchApiService_Factory create(
      Provider<HttpRequestClient> requestClientProvider,
      Provider<JsonObjectSerialiser> objectSerializerProvider,
      Provider<HostProvider> hostProvider, Provider<AuthContext> authContextProvider) {
    return new UpdateSavedSearchApiService_Factory(requestClientProvider, objectSerializerProvider, hostProvider, authContextProvider);
  }
}
