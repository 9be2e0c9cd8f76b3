/*
 * Fills the five dependency fields of an already constructed FeaturedCustomerCardBinder. Each
 * injectMembers call takes one value from each Provider in a fixed order: local store, URL
 * builder, web view client, position service, then banner size service. It assigns each value
 * straight to the matching binder field, so those fields cannot be private. The static inject
 * methods perform the same single assignments and can set one field without the others. Whether
 * each value is new or shared is up to its Provider.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.binder;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.modules.product.featuredcustomer.FeaturedCustomerBannerSizeService;
import com.cytezo.android.modules.product.featuredcustomer.FeaturedCustomerPositionService;
import com.cytezo.android.modules.product.featuredcustomer.FeaturedCustomerUrlBuilder;
import com.cytezo.android.modules.product.featuredcustomer.FeaturedCustomerWebViewClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedCustomerCardBinder_MembersInjector
    implements MembersInjector<FeaturedCustomerCardBinder> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks every provider again
   * instead of reusing a value taken at construction.
   */
  private final Provider<LocalStore> localStoreProvider;

  private final Provider<FeaturedCustomerUrlBuilder> urlBuilderProvider;

  private final Provider<FeaturedCustomerWebViewClient> webViewClientProvider;

  private final Provider<FeaturedCustomerPositionService> positionServiceProvider;

  private final Provider<FeaturedCustomerBannerSizeService> bannerSizeServiceProvider;

  public FeaturedCustomerCardBinder_MembersInjector(
      Provider<LocalStore> localStoreProvider, Provider<FeaturedCustomerUrlBuilder> urlBuilderProvider,
      Provider<FeaturedCustomerWebViewClient> webViewClientProvider,
      Provider<FeaturedCustomerPositionService> positionServiceProvider,
      Provider<FeaturedCustomerBannerSizeService> bannerSizeServiceProvider) {
    this.localStoreProvider = localStoreProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.webViewClientProvider = webViewClientProvider;
    this.positionServiceProvider = positionServiceProvider;
    this.bannerSizeServiceProvider = bannerSizeServiceProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, from the same five providers
   * in the same order.
   */
  public static MembersInjector<FeaturedCustomerCardBinder> create(
      Provider<LocalStore> localStoreProvider, Provider<FeaturedCustomerUrlBuilder> urlBuilderProvider,
      Provider<FeaturedCustomerWebViewClient> webViewClientProvider,
      Provider<FeaturedCustomerPositionService> positionServiceProvider,
      Provider<FeaturedCustomerBannerSizeService> bannerSizeServiceProvider) {
    return new FeaturedCustomerCardBinder_MembersInjector(localStoreProvider, urlBuilderProvider, webViewClientProvider, positionServiceProvider, bannerSizeServiceProvider);
  }

  @Override
  public void injectMembers(FeaturedCustomerCardBinder instance) {
    // Steps run in order; if a provider throws, the fields already assigned keep their new values
    // and the later fields stay as they were.
    injectLocalStore(instance, localStoreProvider.get());
    injectUrlBuilder(instance, urlBuilderProvider.get());
    injectWebViewClient(instance, webViewClientProvider.get());
    injectPositionService(instance, positionServiceProvider.get());
    injectBannerSizeService(instance, bannerSizeServiceProvider.get());
  }

  public static void injectLocalStore(FeaturedCustomerCardBinder instance,
      LocalStore localStore) {
    // Plain field write with no null check: a null from the provider is stored as is, and any
    // earlier value is overwritten.
    instance.localStore = localStore;
  }

  public static void injectUrlBuilder(FeaturedCustomerCardBinder instance,
      FeaturedCustomerUrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }

  public static void injectWebViewClient(FeaturedCustomerCardBinder instance,
      FeaturedCustomerWebViewClient webViewClient) {
    instance.webViewClient = webViewClient;
  }

  public static void injectPositionService(FeaturedCustomerCardBinder instance,
      FeaturedCustomerPositionService positionService) {
    instance.positionService = positionService;
  }

  public static void injectBannerSizeService(FeaturedCustomerCardBinder instance,
      FeaturedCustomerBannerSizeService bannerSizeService) {
    instance.bannerSizeService = bannerSizeService;
  }
}
