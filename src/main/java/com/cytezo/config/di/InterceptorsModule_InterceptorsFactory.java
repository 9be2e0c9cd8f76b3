/*
 * Supplies RemoteConfigUseCase.ConfigInterceptors to Dagger by asking the held InterceptorsModule
 * for them; get() and the static helper run the same path, with a null check.
 */
package com.cytezo.config.di;

import com.cytezo.config.domain.RemoteConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InterceptorsModule_InterceptorsFactory implements Factory<RemoteConfigUseCase.ConfigInterceptors> {
  // Kept for the factory's lifetime; get() calls its interceptors() on every request and caches
  // nothing.
  private final InterceptorsModule module;

  public InterceptorsModule_InterceptorsFactory(InterceptorsModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigUseCase.ConfigInterceptors get() {
    return interceptors(module);
  }

  // Same result as the constructor, in static form.
  public static InterceptorsModule_InterceptorsFactory create(InterceptorsModule module) {
    return new InterceptorsModule_InterceptorsFactory(module);
  }

  // If the module's interceptors() returns null, checkNotNullFromProvides throws instead of
  // passing the null on.
  public static RemoteConfigUseCase.ConfigInterceptors interceptors(InterceptorsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.interceptors());
  }
}
