/*
 * Builds DataConsentBannerViewModel instances from three providers: a use case, a tracker and a
 * set of coroutine dispatchers. create stores the providers. Each get() call then takes one value
 * from each provider, in that order, and passes the three values to newInstance, which calls the
 * constructor. Code that already holds the three dependencies can call newInstance directly and
 * skip the providers.
 */
package com.cytezo.account.dataconsent.presentation;

import com.cytezo.account.dataconsent.domain.DataConsentBannerTracker;
import com.cytezo.account.dataconsent.domain.DataConsentBannerUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataConsentBannerViewModel_Factory implements Factory<DataConsentBannerViewModel> {
  private final Provider<DataConsentBannerUseCase> dataConsentBannerProvider;

  private final Provider<DataConsentBannerTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // Private, so the factory is obtained only through create; the providers are stored as given and
  // none is queried until get() runs.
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
    // Every call asks all three providers again, so whether two view models share a use case,
    // tracker or dispatchers depends on the bindings behind each provider.
    return newInstance(dataConsentBannerProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static DataConsentBannerViewModel_Factory create(
      Provider<DataConsentBannerUseCase> dataConsentBannerProvider,
      Provider<DataConsentBannerTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DataConsentBannerViewModel_Factory(dataConsentBannerProvider, trackerProvider, dispatchersProvider);
  }

  // The parameter named dataConsentBannerProvider holds a DataConsentBannerUseCase value, not a
  // Provider, and it becomes the constructor's first argument.
  public static DataConsentBannerViewModel newInstance(
      DataConsentBannerUseCase dataConsentBannerProvider, DataConsentBannerTracker tracker,
      CoroutineDispatchers coroutineDispatchers) {
    return new DataConsentBannerViewModel(dataConsentBannerProvider, tracker, coroutineDispatchers);
  }
}
