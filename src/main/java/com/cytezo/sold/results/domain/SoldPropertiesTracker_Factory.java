/*
 * Builds SoldPropertiesTracker objects that combine one caller-supplied value, the
 * SoldSearchCriteria, with three graph-supplied dependencies. Unlike the plain factories it does
 * not implement Dagger's Factory, because get() needs the criteria as an argument.
 * SoldPropertiesTracker_Factory_Impl wraps it to expose the SoldPropertiesTracker.Factory
 * interface.
 */
package com.cytezo.sold.results.domain;

import com.cytezo.domain.sold.SoldSearchCriteria;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoldPropertiesTracker_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<StringResolver> stringResProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SoldPropertiesTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<StringResolver> stringResProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.stringResProvider = stringResProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // The criteria come from the caller, while the tracking use case, string resolver and
  // dispatchers are fetched from providers on every call. So two calls with different criteria
  // give two independent trackers.
  public SoldPropertiesTracker get(SoldSearchCriteria soldSearchCriteria) {
    return newInstance(soldSearchCriteria, useCaseProvider.get(), stringResProvider.get(), dispatchersProvider.get());
  }

  public static SoldPropertiesTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<StringResolver> stringResProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SoldPropertiesTracker_Factory(useCaseProvider, stringResProvider, dispatchersProvider);
  }

  public static SoldPropertiesTracker newInstance(SoldSearchCriteria soldSearchCriteria,
      TrackingUseCase trackingUseCase, StringResolver stringResolver,
      CoroutineDispatchers dispatchers) {
    return new SoldPropertiesTracker(soldSearchCriteria, trackingUseCase, stringResolver, dispatchers);
  }
}
