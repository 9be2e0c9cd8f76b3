/*
 * Builds a new UrlToMobileApplicationService on every get() by reading each of the four providers
 * in turn and passing their values to the service constructor. Because of this, the factory itself
 * never holds a service instance. create() mirrors the constructor for callers that use a static
 * entry point.
 */
package com.cytezo.android.modules.product;

import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.utils.HostProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlToMobileApplicationService_Factory implements Factory<UrlToMobileApplicationService> {
  private final Provider<HttpRequestClient> requestClientProvider;

  private final Provider<JsonObjectSerialiser> jsonObjectSerialiserProvider;

  /**
   * Despite its name, this field holds a Provider of HostProvider, and get() unwraps it once for
   * each service it builds.
   */
  private final Provider<HostProvider> hostProvider;

  private final Provider<AuthContext> authContextProvider;

  public UrlToMobileApplicationService_Factory(Provider<HttpRequestClient> requestClientProvider,
      Provider<JsonObjectSerialiser> jsonObjectSerialiserProvider,
      Provider<HostProvider> hostProvider, Provider<AuthContext> authContextProvider) {
    this.requestClientProvider = requestClientProvider;
    this.jsonObjectSerialiserProvider = jsonObjectSerialiserProvider;
    this.hostProvider = hostProvider;
    this.authContextProvider = authContextProvider;
  }

  @Override
  public UrlToMobileApplicationService get() {
    // The argument order must match the service constructor: client, serialiser, host provider,
    // then auth context.
    return new UrlToMobileApplicationService(requestClientProvider.get(), jsonObjectSerialiserProvider.get(), hostProvider.get(), authContextProvider.get());
  }

  public static UrlToMobileApplicationService_Factory create(
      Provider<HttpRequestClient> requestClientProvider,
      Provider<JsonObjectSerialiser> jsonObjectSerialiserProvider,
      Provider<HostProvider> hostProvider, Provider<AuthContext> authContextProvider) {
    return new UrlToMobileApplicationService_Factory(requestClientProvider, jsonObjectSerialiserProvider, hostProvider, authContextProvider);
  }
}
