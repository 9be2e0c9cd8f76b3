/*
 * Supplies SavePropertyApiService instances to Dagger from four providers captured at
 * construction. Each get() resolves all four again and builds a separate service, so whether the
 * dependencies are shared depends on the providers' scoping.
 */
package com.cytezo.android.utils.helper.myrightmove.saveproperty;

import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.android.utils.HostProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePropertyApiService_Factory implements Factory<SavePropertyApiService> {
  private final Provider<HttpRequestClient> requestClientProvider;

  private final Provider<JsonObjectSerialiser> objectSerializerProvider;

  private final Provider<HostProvider> hostProvider;

  private final Provider<AuthContext> authContextProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public SavePropertyApiService_Factory(Provider<HttpRequestClient> requestClientProvider,
      Provider<JsonObjectSerialiser> objectSerializerProvider, Provider<HostProvider> hostProvider,
      Provider<AuthContext> authContextProvider) {
    this.requestClientProvider = requestClientProvider;
    this.objectSerializerProvider = objectSerializerProvider;
    this.hostProvider = hostProvider;
    this.authContextProvider = authContextProvider;
  }

  @Override
  public SavePropertyApiService get() {
    // Argument order must follow the SavePropertyApiService constructor: request client,
    // serialiser, host provider, auth context.
    return new SavePropertyApiService(requestClientProvider.get(), objectSerializerProvider.get(), hostProvider.get(), authContextProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static SavePropertyApiService_Factory create(
      Provider<HttpRequestClient> requestClientProvider,
      Provider<JsonObjectSerialiser> objectSerializerProvider, Provider<HostProvider> hostProvider,
      Provider<AuthContext> authContextProvider) {
    return new SavePropertyApiService_Factory(requestClientProvider, objectSerializerProvider, hostProvider, authContextProvider);
  }
}
