/*
 * Builds an AndroidStringResolver from the Resources supplied by a provider. The provider is
 * stored at create() time but only queried inside get(), so each get() fetches Resources afresh
 * and returns a new resolver.
 */
package com.cytezo.utility.android;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidStringResolver_Factory implements Factory<AndroidStringResolver> {
  private final Provider<Resources> resourcesProvider;

  private AndroidStringResolver_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AndroidStringResolver get() {
    return newInstance(resourcesProvider.get());
  }

  public static AndroidStringResolver_Factory create(Provider<Resources> resourcesProvider) {
    return new AndroidStringResolver_Factory(resourcesProvider);
  }

  public static AndroidStringResolver newInstance(Resources resources) {
    return new AndroidStringResolver(resources);
  }
}
