/*
 * Builds DataConsentBannerViewModel instances. The factory holds providers for the banner use
 * case, the banner tracker and coroutine dispatchers. get() pulls one value from each and hands
 * them to newInstance, which calls the view model constructor. The tracker comes from its own
 * provider, which can be fed by DataConsentBannerTracker_Factory.
 */
package com.cytezo.dataconsent.presentation;

import com.cytezo.dataconsent.domain.DataConsentBannerTracker;
import com.cytezo.dataconsent.domain.DataConsentBannerUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataConsentBannerViewModel_Factory implements Factory<DataConsentBannerViewModel> {
  // Provider for the DataConsentBannerUseCase, which is the view model's first constructor
  // argument.
  private final Provider<DataConsentBannerUseCase> dataConsentBannerProvider;

  private final Provider<DataConsentBannerTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private DataConsentBannerViewModel_Factory(
      Provider<DataConsentBannerUseCase> dataConsentBannerProvider,
      Provider<DataConsentBannerTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dataConsentBannerProvider = dataConsentBannerProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DataConsentBannerViewModel get() {
    // A new view model is built on every get(). Caching across calls is left to whatever holds
    // this factory.
    return newInstance(dataConsentBannerProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static DataConsentBannerViewModel_Factory create(
      Provider<DataConsentBannerUseCase> dataConsentBannerProvider,
      Provider<DataConsentBannerTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DataConsentBannerViewModel_Factory(dataConsentBannerProvider, trackerProvider, dispatchersProvider);
  }

  // Builds the view model from values the caller already has. Argument order is use case, tracker,
  // then dispatchers.
  public static DataConsentBannerViewModel newInstance(DataConsentBannerUseCase dataConsentBanner,
      DataConsentBannerTracker tracker, CoroutineDispatchers dispatchers) {
    return new DataConsentBannerViewModel(dataConsentBanner, tracker, dispatchers);
  }
}
