/*
 * Supplies PropertyDetailsService instances through dagger.internal.Factory. Four
 * javax.inject.Provider objects are stored, one for each service constructor argument. Each get()
 * resolves all four and builds a new service, so sharing depends on the providers' own scoping.
 */
package com.cytezo.android.modules.property.service;

import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.utils.HostProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyDetailsService_Factory implements Factory<PropertyDetailsService> {
  private final Provider<HttpRequestClient> httpRequestClientProvider;

  private final Provider<JsonObjectSerialiser> jsonObjectSerialiserProvider;

  /**
   * Unlike the other fields, this one has no "Provider" suffix, but it holds a Provider of
   * HostProvider.
   */
  private final Provider<HostProvider> hostProvider;

  private final Provider<AuthContext> authContextProvider;

  public PropertyDetailsService_Factory(
      Provider<HttpRequestClient> httpRequestClientProvider,
      Provider<JsonObjectSerialiser> jsonObjectSerialiserProvider,
      Provider<HostProvider> hostProvider,
      Provider<AuthContext> authContextProvider) {
    this.httpRequestClientProvider = httpRequestClientProvider;
    this.jsonObjectSerialiserProvider = jsonObjectSerialiserProvider;
    this.hostProvider = hostProvider;
    this.authContextProvider = authContextProvider;
  }

  /**
   * Arguments are passed in the service constructor's order: client, serialiser, host provider,
   * auth context. Their types are all distinct, so a reordering would not compile.
   */
  @Override
  public PropertyDetailsService get() {
    return new PropertyDetailsService(
        httpRequestClientProvider.get(),
        jsonObjectSerialiserProvider.get(),
        hostProvider.get(),
        authContextProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are stored as given and none is called
   * until get().
   */
  public static PropertyDetailsService_Factory create(
      Provider<HttpRequestClient> httpRequestClientProvider,
      Provider<JsonObjectSerialiser> jsonObjectSerialiserProvider,
      Provider<HostProvider> hostProvider,
      Provider<AuthContext> authContextProvider) {
    return new PropertyDetailsService_Factory(
        httpRequestClientProvider, jsonObjectSerialiserProvider, hostProvider, authContextProvider);
  }
}
