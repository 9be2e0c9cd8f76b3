/*
 * Produces the Jackson ObjectMapper by giving a SimpleModule to the held NetworkModule's
 * provideObjectMapper method. The SimpleModule provider is resolved only inside get(), and each
 * call asks the module again.
 */
package com.cytezo.network;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final NetworkModule module;

  private final Provider<SimpleModule> moduleProvider;

  private NetworkModule_ProvideObjectMapperFactory(NetworkModule module,
      Provider<SimpleModule> moduleProvider) {
    this.module = module;
    this.moduleProvider = moduleProvider;
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper(module, moduleProvider.get());
  }

  public static NetworkModule_ProvideObjectMapperFactory create(NetworkModule module,
      Provider<SimpleModule> moduleProvider) {
    return new NetworkModule_ProvideObjectMapperFactory(module, moduleProvider);
  }

  /**
   * Here the parameter named module is the Jackson SimpleModule, while instance is the
   * NetworkModule; a null mapper raises NullPointerException.
   */
  public static ObjectMapper provideObjectMapper(NetworkModule instance, SimpleModule module) {
    return Preconditions.checkNotNullFromProvides(instance.provideObjectMapper(module));
  }
}
