/*
 * Provides the Picasso image loader from the module. get has no dependencies and delegates to the
 * static proxy, which repeats the module call on each get and rejects a null Picasso with
 * NullPointerException.
 */
package com.cytezo.android.application.modules;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final ServiceModule module;

  public ServiceModule_ProvidePicassoFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Picasso get() {
    return proxyProvidePicasso(module);
  }

  public static ServiceModule_ProvidePicassoFactory create(ServiceModule module) {
    return new ServiceModule_ProvidePicassoFactory(module);
  }

  public static Picasso proxyProvidePicasso(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.providePicasso(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
