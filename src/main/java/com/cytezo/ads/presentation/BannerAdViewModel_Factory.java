/*
 * Builds BannerAdViewModel instances for dependency injection. The factory holds one Provider per
 * constructor dependency. Each get() call pulls a value from every provider and passes the three
 * into newInstance, which calls the constructor. Callers obtain the factory through create, since
 * the constructor is private.
 */
package com.cytezo.ads.presentation;

import com.cytezo.ads.domain.AdvertisingIdentifierUseCase;
import com.cytezo.ads.domain.GetAdPlacementUseCase;
import com.cytezo.ads.domain.LeastRecentlyUsedAdUnitUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BannerAdViewModel_Factory implements Factory<BannerAdViewModel> {
  private final Provider<GetAdPlacementUseCase> getAdPlacementProvider;

  private final Provider<AdvertisingIdentifierUseCase> advertisingIdentifierUseCaseProvider;

  private final Provider<LeastRecentlyUsedAdUnitUseCase> leastRecentlyUsedAdUnitProvider;

  private BannerAdViewModel_Factory(Provider<GetAdPlacementUseCase> getAdPlacementProvider,
      Provider<AdvertisingIdentifierUseCase> advertisingIdentifierUseCaseProvider,
      Provider<LeastRecentlyUsedAdUnitUseCase> leastRecentlyUsedAdUnitProvider) {
    this.getAdPlacementProvider = getAdPlacementProvider;
    this.advertisingIdentifierUseCaseProvider = advertisingIdentifierUseCaseProvider;
    this.leastRecentlyUsedAdUnitProvider = leastRecentlyUsedAdUnitProvider;
  }

  @Override
  public BannerAdViewModel get() {
    // A new BannerAdViewModel is built on each call, and the providers are queried in
    // constructor-argument order, placement provider first.
    return newInstance(getAdPlacementProvider.get(), advertisingIdentifierUseCaseProvider.get(), leastRecentlyUsedAdUnitProvider.get());
  }

  // The only way to build the factory from outside. It stores the providers without calling them,
  // so no dependency is resolved until get() runs.
  public static BannerAdViewModel_Factory create(
      Provider<GetAdPlacementUseCase> getAdPlacementProvider,
      Provider<AdvertisingIdentifierUseCase> advertisingIdentifierUseCaseProvider,
      Provider<LeastRecentlyUsedAdUnitUseCase> leastRecentlyUsedAdUnitProvider) {
    return new BannerAdViewModel_Factory(getAdPlacementProvider, advertisingIdentifierUseCaseProvider, leastRecentlyUsedAdUnitProvider);
  }

  // Static path that skips the providers, for callers that already hold the three use cases.
  public static BannerAdViewModel newInstance(GetAdPlacementUseCase getAdPlacementUseCase,
      AdvertisingIdentifierUseCase advertisingIdentifierUseCase,
      LeastRecentlyUsedAdUnitUseCase leastRecentlyUsedAdUnitUseCase) {
    return new BannerAdViewModel(getAdPlacementUseCase, advertisingIdentifierUseCase, leastRecentlyUsedAdUnitUseCase);
  }
}
