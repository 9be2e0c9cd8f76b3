/*
 * Builds FilterTracker objects that need both injected services and a CriteriaConfig known only at
 * call time. Unlike the plain factories, it does not implement Factory. create captures providers
 * for tracking, deeplink event creation, location state, string resolution and coroutine
 * dispatchers. get receives the CriteriaConfig as an argument and combines it with freshly
 * resolved services. FilterTracker_Factory_Impl wraps this class to expose it as
 * FilterTracker.Factory.
 */
package com.cytezo.filter.filter.domain;

import com.cytezo.domain.filter.CriteriaConfig;
import com.cytezo.filter.location.domain.LocationsStateHolder;
import com.cytezo.track.domain.deeplink.DeeplinkEventCreator;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class FilterTracker_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider;

  private final Provider<LocationsStateHolder> locationStateHolderProvider;

  private final Provider<StringResolver> stringResProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private FilterTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider,
      Provider<LocationsStateHolder> locationStateHolderProvider,
      Provider<StringResolver> stringResProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.deeplinkEventCreatorProvider = deeplinkEventCreatorProvider;
    this.locationStateHolderProvider = locationStateHolderProvider;
    this.stringResProvider = stringResProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The runtime config goes fifth, between the string resolver and the dispatchers, matching the
   * FilterTracker constructor. The dispatchers provider is read last, after the other four, and
   * every call builds a new tracker.
   */
  public FilterTracker get(CriteriaConfig criteriaConfig) {
    return newInstance(useCaseProvider.get(), deeplinkEventCreatorProvider.get(), locationStateHolderProvider.get(), stringResProvider.get(), criteriaConfig, dispatchersProvider.get());
  }

  public static FilterTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider,
      Provider<LocationsStateHolder> locationStateHolderProvider,
      Provider<StringResolver> stringResProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new FilterTracker_Factory(useCaseProvider, deeplinkEventCreatorProvider, locationStateHolderProvider, stringResProvider, dispatchersProvider);
  }

  /**
   * Takes all six values directly, so a tracker can be built without providers, for example from a
   * config and services made by hand.
   */
  public static FilterTracker newInstance(TrackingUseCase useCase,
      DeeplinkEventCreator deeplinkEventCreator, LocationsStateHolder locationStateHolder,
      StringResolver stringRes, CriteriaConfig criteriaConfig, CoroutineDispatchers dispatchers) {
    return new FilterTracker(useCase, deeplinkEventCreator, locationStateHolder, stringRes, criteriaConfig, dispatchers);
  }
}
