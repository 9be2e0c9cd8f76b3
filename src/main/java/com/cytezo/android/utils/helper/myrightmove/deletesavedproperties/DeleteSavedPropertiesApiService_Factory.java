/*
 * Dagger factory that builds a new DeleteSavedPropertiesApiService on each get(), pulling all four
 * dependencies from their providers at that moment. The constructor only stores the providers. The
 * static create method is a shortcut to the constructor, and the argument order in both matches
 * the service constructor.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedproperties;

import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.android.utils.HostProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSavedPropertiesApiService_Factory implements Factory<DeleteSavedPropertiesApiService> {
  private final Provider<HttpRequestClient> requestClientProvider;

  private final Provider<JsonObjectSerialiser> objectSerializerProvider;

  private final Provider<HostProvider> hostProvider;

  private final Provider<AuthContext> authContextProvider;

  public DeleteSavedPropertiesApiService_Factory(
      Provider<HttpRequestClient> requestClientProvider,
      Provider<JsonObjectSerialiser> objectSerializerProvider,
      Provider<HostProvider> hostProvider,
      Provider<AuthContext> authContextProvider) {
    this.requestClientProvider = requestClientProvider;
    this.objectSerializerProvider = objectSerializerProvider;
    this.hostProvider = hostProvider;
    this.authContextProvider = authContextProvider;
  }

  @Override
  public DeleteSavedPropertiesApiService get() {
    // The providers are read on each call, not at construction, so every new service gets whatever
    // the providers supply at that time. Nothing is cached here.
    return new DeleteSavedPropertiesApiService(
        requestClientProvider.get(),
        objectSerializerProvider.get(),
        hostProvider.get(),
        authContextProvider.get());
  }

  /**
   * Returns a new factory on every call without checking its arguments, so a null provider only
   * fails once get() runs.
   */
  public static DeleteSavedPropertiesApiService_Factory create(
      Provider<HttpRequestClient> requestClientProvider,
      Provider<JsonObjectSerialiser> objectSerializerProvider,
      Provider<HostProvider> hostProvider,
      Provider<AuthContext> authContextProvider) {
    return new DeleteSavedPropertiesApiService_Factory(
        requestClientProvider,
        objectSerializerProvider,
        hostProvider,
        authContextProvider);
  }
}
