/*
 * Dagger factory that creates MapViewHelper from Resources and ViewHelper providers. Every get
 * resolves both and builds a new helper, which reads the two gallery offset integers again. create
 * wraps the providers, and newInstance builds from given values.
 */
package com.cytezo.android.utils.helper.view;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewHelper_Factory implements Factory<MapViewHelper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public MapViewHelper_Factory(Provider<Resources> resourcesProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public MapViewHelper get() {
    // Repeated get calls yield separate helpers. Any sharing comes from the providers' own
    // scoping.
    return newInstance(resourcesProvider.get(), viewHelperProvider.get());
  }

  public static MapViewHelper_Factory create(Provider<Resources> resourcesProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new MapViewHelper_Factory(resourcesProvider, viewHelperProvider);
  }

  public static MapViewHelper newInstance(Resources resources, ViewHelper viewHelper) {
    return new MapViewHelper(resources, viewHelper);
  }
}
