/*
 * Dagger factory for ImageHelper that pulls Resources and ViewHelper from two providers. get
 * resolves both and constructs a new ImageHelper on each call, so the constructor's resource reads
 * and dimension calculations run again every time. create and newInstance expose the same
 * construction statically.
 */
package com.cytezo.android.utils.helper.view;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageHelper_Factory implements Factory<ImageHelper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public ImageHelper_Factory(Provider<Resources> resourcesProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public ImageHelper get() {
    // Both providers are resolved on every call. Any sharing of Resources or ViewHelper comes from
    // the providers' own scoping.
    return newInstance(resourcesProvider.get(), viewHelperProvider.get());
  }

  public static ImageHelper_Factory create(Provider<Resources> resourcesProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new ImageHelper_Factory(resourcesProvider, viewHelperProvider);
  }

  public static ImageHelper newInstance(Resources resources, ViewHelper viewHelper) {
    return new ImageHelper(resources, viewHelper);
  }
}
