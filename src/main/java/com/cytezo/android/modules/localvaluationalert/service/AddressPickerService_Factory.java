/*
 * Implements Dagger's Factory to build AddressPickerService from four javax.inject Providers
 * stored as fields. The providers are only queried inside get(), so dependencies are resolved
 * lazily, once per get() call. Each get() constructs a new service, and the factory itself keeps
 * no instance. The static create method does exactly what the constructor does.
 */
package com.cytezo.android.modules.localvaluationalert.service;

import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.utils.HostProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPickerService_Factory implements Factory<AddressPickerService> {
  private final Provider<HttpRequestClient> httpRequestClientProvider;

  private final Provider<JsonObjectSerialiser> jsonObjectSerialiserProvider;

  /**
   * Unlike its siblings this field lacks the Provider suffix, but it still holds a Provider of
   * HostProvider, not a HostProvider itself.
   */
  private final Provider<HostProvider> hostProvider;

  private final Provider<AuthContext> authContextProvider;

  public AddressPickerService_Factory(Provider<HttpRequestClient> httpRequestClientProvider,
      Provider<JsonObjectSerialiser> jsonObjectSerialiserProvider,
      Provider<HostProvider> hostProvider, Provider<AuthContext> authContextProvider) {
    this.httpRequestClientProvider = httpRequestClientProvider;
    this.jsonObjectSerialiserProvider = jsonObjectSerialiserProvider;
    this.hostProvider = hostProvider;
    this.authContextProvider = authContextProvider;
  }

  @Override
  public AddressPickerService get() {
    // The resolved values are passed in the service constructor's order: HTTP client, JSON
    // serialiser, host provider, then auth context.
    return new AddressPickerService(httpRequestClientProvider.get(), jsonObjectSerialiserProvider.get(), hostProvider.get(), authContextProvider.get());
  }

  public static AddressPickerService_Factory create(
      Provider<HttpRequestClient> httpRequestClientProvider,
      Provider<JsonObjectSerialiser> jsonObjectSerialiserProvider,
      Provider<HostProvider> hostProvider, Provider<AuthContext> authContextProvider) {
    // Equivalent to calling the constructor, with the same four providers in the same order.
    return new AddressPickerService_Factory(httpRequestClientProvider, jsonObjectSerialiserProvider, hostProvider, authContextProvider);
  }
}
