/*
 * Hands the module's Jackson ObjectMapper to Dagger with no inputs. get goes through the static
 * proxy, which calls provideObjectMapper each time and throws NullPointerException with the
 * message shown if it returns null.
 */
package com.cytezo.android.application.modules;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final ServiceModule module;

  public ServiceModule_ProvideObjectMapperFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return proxyProvideObjectMapper(module);
  }

  public static ServiceModule_ProvideObjectMapperFactory create(ServiceModule module) {
    return new ServiceModule_ProvideObjectMapperFactory(module);
  }

  public static ObjectMapper proxyProvideObjectMapper(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
