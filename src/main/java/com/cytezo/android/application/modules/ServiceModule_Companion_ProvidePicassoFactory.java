/*
 * Provides Picasso from a Context without a module instance: the provider method lives on
 * ServiceModule.Companion, so the factory holds only a Provider<Context>. get() resolves the
 * context, passes it to the companion's providePicasso, and rejects a null result via
 * checkNotNullFromProvides.
 */
package com.cytezo.android.application.modules;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_Companion_ProvidePicassoFactory implements Factory<Picasso> {
  private final Provider<Context> contextProvider;

  public ServiceModule_Companion_ProvidePicassoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso(contextProvider.get());
  }

  public static ServiceModule_Companion_ProvidePicassoFactory create(
      Provider<Context> contextProvider) {
    return new ServiceModule_Companion_ProvidePicassoFactory(contextProvider);
  }

  public static Picasso providePicasso(Context context) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.providePicasso(context));
  }
}
