/*
 * Wraps an InterceptorModule so that each get() call asks it for its set of debug interceptors.
 */
package com.cytezo.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import okhttp3.Interceptor;

public final class InterceptorModule_DebugInterceptorsFactory implements Factory<Set<Interceptor>> {
  private final InterceptorModule module;

  private InterceptorModule_DebugInterceptorsFactory(InterceptorModule module) {
    this.module = module;
  }

  @Override
  public Set<Interceptor> get() {
    return debugInterceptors(module);
  }

  public static InterceptorModule_DebugInterceptorsFactory create(InterceptorModule module) {
    return new InterceptorModule_DebugInterceptorsFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if debugInterceptors() returns null, so
   * get() never hands out a null set; a non-null set is returned as the module built it.
   */
  public static Set<Interceptor> debugInterceptors(InterceptorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.debugInterceptors());
  }
}
