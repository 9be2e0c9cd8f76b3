/*
 * Dagger factory that builds a new ResourceHelper on each get call from the Resources its provider
 * returns; create is a static shortcut for the constructor.
 */
package com.cytezo.android.utils.helper.view;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceHelper_Factory implements Factory<ResourceHelper> {
  private final Provider<Resources> resourcesProvider;

  public ResourceHelper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResourceHelper get() {
    return new ResourceHelper(resourcesProvider.get());
  }

  public static ResourceHelper_Factory create(Provider<Resources> resourcesProvider) {
    return new ResourceHelper_Factory(resourcesProvider);
  }
}
