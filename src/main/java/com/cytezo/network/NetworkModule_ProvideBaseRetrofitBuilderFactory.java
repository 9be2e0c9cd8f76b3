/*
 * Produces a Retrofit.Builder from the held NetworkModule by giving it a Jackson ObjectMapper, a
 * kotlinx Json instance and an ErrorLogger. The constructor stores only providers; get() resolves
 * the mapper, Json and logger in that order and forwards them to the static
 * provideBaseRetrofitBuilder. A null builder from the module raises NullPointerException instead
 * of being returned.
 */
package com.cytezo.network;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBaseRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  private NetworkModule_ProvideBaseRetrofitBuilderFactory(NetworkModule module,
      Provider<ObjectMapper> objectMapperProvider, Provider<Json> jsonProvider,
      Provider<ErrorLogger> errorLoggerProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
    this.jsonProvider = jsonProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Resolving the providers here rather than at construction means the mapper, Json and logger
    // are not requested until a builder is actually needed, and they are requested again on every
    // call.
    return provideBaseRetrofitBuilder(module, objectMapperProvider.get(), jsonProvider.get(), errorLoggerProvider.get());
  }

  public static NetworkModule_ProvideBaseRetrofitBuilderFactory create(NetworkModule module,
      Provider<ObjectMapper> objectMapperProvider, Provider<Json> jsonProvider,
      Provider<ErrorLogger> errorLoggerProvider) {
    return new NetworkModule_ProvideBaseRetrofitBuilderFactory(module, objectMapperProvider, jsonProvider, errorLoggerProvider);
  }

  /**
   * The argument order must match the module method's signature: mapper first, then Json, then the
   * error logger.
   */
  public static Retrofit.Builder provideBaseRetrofitBuilder(NetworkModule instance,
      ObjectMapper objectMapper, Json json, ErrorLogger errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseRetrofitBuilder(objectMapper, json, errorLogger));
  }
}
