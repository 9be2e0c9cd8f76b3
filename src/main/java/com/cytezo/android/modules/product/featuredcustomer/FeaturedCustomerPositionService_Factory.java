/*
 * Dagger factory for FeaturedCustomerPositionService, holding providers for Resources and
 * LocalStore. get resolves both and calls newInstance, so each call builds a new service, which
 * reads its interval and first-index resources in its own constructor. create only wraps the two
 * providers without resolving them.
 */
package com.cytezo.android.modules.product.featuredcustomer;

import android.content.res.Resources;

import com.cytezo.android.arch.LocalStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedCustomerPositionService_Factory implements Factory<FeaturedCustomerPositionService> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<LocalStore> localStoreProvider;

  public FeaturedCustomerPositionService_Factory(final Provider<Resources> resourcesProvider,
      final Provider<LocalStore> localStoreProvider) {
    this.resourcesProvider = resourcesProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public FeaturedCustomerPositionService get() {
    // Resolution happens here rather than in create, so the providers are only touched when a
    // service is requested.
    return newInstance(resourcesProvider.get(), localStoreProvider.get());
  }

  public static FeaturedCustomerPositionService_Factory create(
      final Provider<Resources> resourcesProvider, final Provider<LocalStore> localStoreProvider) {
    return new FeaturedCustomerPositionService_Factory(resourcesProvider, localStoreProvider);
  }

  public static FeaturedCustomerPositionService newInstance(final Resources resources,
      final LocalStore localStore) {
    return new FeaturedCustomerPositionService(resources, localStore);
  }
}
