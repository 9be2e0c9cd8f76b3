/*
 * Supplies Picasso for the image graph: get reads the Context from its provider and calls the
 * module's providePicasso, and this class keeps no instance, so each get calls the module again.
 */
package com.cytezo.image.impl.di;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final ImageModule module;

  private final Provider<Context> contextProvider;

  public ImageModule_ProvidePicassoFactory(ImageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso(module, contextProvider.get());
  }

  public static ImageModule_ProvidePicassoFactory create(ImageModule module,
      Provider<Context> contextProvider) {
    return new ImageModule_ProvidePicassoFactory(module, contextProvider);
  }

  public static Picasso providePicasso(ImageModule instance, Context context) {
    // A null from the module method throws here rather than reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(context));
  }
}
