/*
 * Dagger factory that builds GeneralImageHandler around a Picasso instance taken from its
 * provider. Each get resolves the provider and constructs a new handler. create wraps a provider,
 * and newInstance builds directly from a given Picasso.
 */
package com.cytezo.android.utils.helper.view;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralImageHandler_Factory implements Factory<GeneralImageHandler> {
  private final Provider<Picasso> picassoProvider;

  public GeneralImageHandler_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public GeneralImageHandler get() {
    // A fresh handler is built on every call, with no caching in this factory.
    return newInstance(picassoProvider.get());
  }

  public static GeneralImageHandler_Factory create(Provider<Picasso> picassoProvider) {
    return new GeneralImageHandler_Factory(picassoProvider);
  }

  public static GeneralImageHandler newInstance(Picasso picasso) {
    return new GeneralImageHandler(picasso);
  }
}
