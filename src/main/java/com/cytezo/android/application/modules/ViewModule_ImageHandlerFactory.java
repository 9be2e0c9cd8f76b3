/*
 * Provides the ImageHandler by passing a Picasso instance, taken from an injected provider, to
 * ViewModule.imageHandler.
 */
package com.cytezo.android.application.modules;

import com.cytezo.image.api.ImageHandler;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModule_ImageHandlerFactory implements Factory<ImageHandler> {
  private final ViewModule module;

  private final Provider<Picasso> picassoProvider;

  public ViewModule_ImageHandlerFactory(ViewModule module, Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ImageHandler get() {
    return Preconditions.checkNotNull(module.imageHandler(picassoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewModule_ImageHandlerFactory create(ViewModule module,
      Provider<Picasso> picassoProvider) {
    return new ViewModule_ImageHandlerFactory(module, picassoProvider);
  }

  // Takes Picasso directly, for callers that already have one.
  public static ImageHandler proxyImageHandler(ViewModule instance, Picasso picasso) {
    return Preconditions.checkNotNull(instance.imageHandler(picasso), "Cannot return null from a non-@Nullable @Provides method");
  }
}
