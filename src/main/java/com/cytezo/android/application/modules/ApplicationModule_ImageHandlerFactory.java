/*
 * Turns a Picasso instance into an ImageHandler for injection: get() asks picassoProvider for
 * Picasso and passes it to ApplicationModule.imageHandler through the static helper. The helper
 * can also be called with a Picasso already in hand, skipping the provider.
 * checkNotNullFromProvides makes a null handler fail at once.
 */
package com.cytezo.android.application.modules;

import com.cytezo.image.api.ImageHandler;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ImageHandlerFactory implements Factory<ImageHandler> {
  private final ApplicationModule module;

  private final Provider<Picasso> picassoProvider;

  public ApplicationModule_ImageHandlerFactory(ApplicationModule module,
      Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ImageHandler get() {
    // Picasso is resolved on every call; the factory holds no ImageHandler between calls.
    return imageHandler(module, picassoProvider.get());
  }

  public static ApplicationModule_ImageHandlerFactory create(ApplicationModule module,
      Provider<Picasso> picassoProvider) {
    return new ApplicationModule_ImageHandlerFactory(module, picassoProvider);
  }

  public static ImageHandler imageHandler(ApplicationModule instance, Picasso picasso) {
    return Preconditions.checkNotNullFromProvides(instance.imageHandler(picasso));
  }
}
