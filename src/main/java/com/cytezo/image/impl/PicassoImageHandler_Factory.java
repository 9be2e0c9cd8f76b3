/*
 * Builds a new PicassoImageHandler on each get, taking Picasso from the provider at that moment
 * and passing it to newInstance.
 */
package com.cytezo.image.impl;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicassoImageHandler_Factory implements Factory<PicassoImageHandler> {
  private final Provider<Picasso> picassoProvider;

  public PicassoImageHandler_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public PicassoImageHandler get() {
    return newInstance(picassoProvider.get());
  }

  public static PicassoImageHandler_Factory create(Provider<Picasso> picassoProvider) {
    return new PicassoImageHandler_Factory(picassoProvider);
  }

  /**
   * Static path for callers that already hold a Picasso; it skips the provider.
   */
  public static PicassoImageHandler newInstance(Picasso picasso) {
    return new PicassoImageHandler(picasso);
  }
}
