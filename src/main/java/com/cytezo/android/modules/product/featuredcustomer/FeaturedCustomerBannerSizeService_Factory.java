/*
 * Dagger factory for FeaturedCustomerBannerSizeService, holding providers for the Android
 * Resources and the ViewHelper it needs. Instances come either from get, which resolves both
 * providers on every call, or from the static newInstance when the caller already holds the two
 * objects; create only stores the providers.
 */
package com.cytezo.android.modules.product.featuredcustomer;

import android.content.res.Resources;

import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedCustomerBannerSizeService_Factory implements Factory<FeaturedCustomerBannerSizeService> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public FeaturedCustomerBannerSizeService_Factory(final Provider<Resources> resourcesProvider,
      final Provider<ViewHelper> viewHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public FeaturedCustomerBannerSizeService get() {
    // Both providers are resolved anew on each call, and no service instance is cached in this
    // class.
    return newInstance(resourcesProvider.get(), viewHelperProvider.get());
  }

  public static FeaturedCustomerBannerSizeService_Factory create(
      final Provider<Resources> resourcesProvider, final Provider<ViewHelper> viewHelperProvider) {
    return new FeaturedCustomerBannerSizeService_Factory(resourcesProvider, viewHelperProvider);
  }

  public static FeaturedCustomerBannerSizeService newInstance(final Resources resources,
      final ViewHelper viewHelper) {
    return new FeaturedCustomerBannerSizeService(resources, viewHelper);
  }
}
