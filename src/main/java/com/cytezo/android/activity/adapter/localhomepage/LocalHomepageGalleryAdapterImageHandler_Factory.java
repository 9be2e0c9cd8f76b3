/*
 * Dagger Factory that builds a new LocalHomepageGalleryAdapterImageHandler on each get(), taking
 * Picasso from its provider at that moment.
 */
package com.cytezo.android.activity.adapter.localhomepage;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalHomepageGalleryAdapterImageHandler_Factory implements Factory<LocalHomepageGalleryAdapterImageHandler> {
  private final Provider<Picasso> picassoProvider;

  public LocalHomepageGalleryAdapterImageHandler_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public LocalHomepageGalleryAdapterImageHandler get() {
    return new LocalHomepageGalleryAdapterImageHandler(picassoProvider.get());
  }

  /**
   * Only wraps the provider, so nothing is resolved until get() runs.
   */
  public static LocalHomepageGalleryAdapterImageHandler_Factory create(
      Provider<Picasso> picassoProvider) {
    return new LocalHomepageGalleryAdapterImageHandler_Factory(picassoProvider);
  }
}
