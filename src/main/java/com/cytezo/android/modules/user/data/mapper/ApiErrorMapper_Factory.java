/*
 * Supplies ApiErrorMapper instances, each built around an ObjectMapper taken from a provider.
 */
package com.cytezo.android.modules.user.data.mapper;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApiErrorMapper_Factory implements Factory<ApiErrorMapper> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private ApiErrorMapper_Factory(Provider<ObjectMapper> objectMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ApiErrorMapper get() {
    // The ObjectMapper is looked up on every call, and each call constructs a new mapper around
    // it.
    return newInstance(objectMapperProvider.get());
  }

  public static ApiErrorMapper_Factory create(Provider<ObjectMapper> objectMapperProvider) {
    return new ApiErrorMapper_Factory(objectMapperProvider);
  }

  /**
   * Builds a mapper from an ObjectMapper the caller already holds, with no provider lookup.
   */
  public static ApiErrorMapper newInstance(ObjectMapper objectMapper) {
    return new ApiErrorMapper(objectMapper);
  }
}
