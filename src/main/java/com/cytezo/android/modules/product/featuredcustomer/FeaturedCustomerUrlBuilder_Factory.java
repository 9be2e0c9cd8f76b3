/*
 * Dagger factory for FeaturedCustomerUrlBuilder, keeping providers for URLGeneratorUtil, Resources
 * and LocalStore. create only stores the providers; get resolves all three and passes them to
 * newInstance.
 */
package com.cytezo.android.modules.product.featuredcustomer;

import android.content.res.Resources;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.utils.web.URLGeneratorUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedCustomerUrlBuilder_Factory implements Factory<FeaturedCustomerUrlBuilder> {
  private final Provider<URLGeneratorUtil> urlGeneratorUtilProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LocalStore> localStoreProvider;

  public FeaturedCustomerUrlBuilder_Factory(
      final Provider<URLGeneratorUtil> urlGeneratorUtilProvider,
      final Provider<Resources> resourcesProvider, final Provider<LocalStore> localStoreProvider) {
    this.urlGeneratorUtilProvider = urlGeneratorUtilProvider;
    this.resourcesProvider = resourcesProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public FeaturedCustomerUrlBuilder get() {
    // A new builder per call matters here: a builder keeps its parameter map across build calls,
    // so a fresh one keeps values from one banner request out of the next.
    return newInstance(urlGeneratorUtilProvider.get(), resourcesProvider.get(), localStoreProvider.get());
  }

  public static FeaturedCustomerUrlBuilder_Factory create(
      final Provider<URLGeneratorUtil> urlGeneratorUtilProvider,
      final Provider<Resources> resourcesProvider, final Provider<LocalStore> localStoreProvider) {
    return new FeaturedCustomerUrlBuilder_Factory(urlGeneratorUtilProvider, resourcesProvider, localStoreProvider);
  }

  /**
   * Builds straight from the three dependencies when they are already at hand, without any
   * Provider.
   */
  public static FeaturedCustomerUrlBuilder newInstance(final URLGeneratorUtil urlGeneratorUtil,
      final Resources resources, final LocalStore localStore) {
    return new FeaturedCustomerUrlBuilder(urlGeneratorUtil, resources, localStore);
  }
}
