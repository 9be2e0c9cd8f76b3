/*
 * Builds PropertySearchTracker objects that need a CriteriaConfig supplied by the caller, along
 * with five injected dependencies. The constructor stores the five providers. get(config) resolves
 * each provider at call time and forwards the results, plus the config, to newInstance. The class
 * does not implement Factory because get needs the config argument.
 * PropertySearchTracker_Factory_Impl exposes it as PropertySearchTracker.Factory.
 */
package com.cytezo.filter.filter.domain;

import com.cytezo.filter.criteria.CriteriaConfig;
import com.cytezo.filter.location.domain.LocationsStateHolder;
import com.cytezo.track.domain.deeplink.DeeplinkEventCreator;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

public final class PropertySearchTracker_Factory {
  /**
   * The provider field names do not match their types (for example, stringResProvider yields a
   * StringResolver). They follow newInstance's parameter names.
   */
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider;

  private final Provider<LocationsStateHolder> locationStateHolderProvider;

  private final Provider<StringResolver> stringResProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public PropertySearchTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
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
   * Providers are resolved afresh on each call, so trackers share dependency instances only where
   * those providers are scoped. The config is passed fifth, between stringRes and dispatchers,
   * matching newInstance.
   */
  public PropertySearchTracker get(CriteriaConfig config) {
    return newInstance(useCaseProvider.get(), deeplinkEventCreatorProvider.get(), locationStateHolderProvider.get(), stringResProvider.get(), config, dispatchersProvider.get());
  }

  public static PropertySearchTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider,
      Provider<LocationsStateHolder> locationStateHolderProvider,
      Provider<StringResolver> stringResProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PropertySearchTracker_Factory(useCaseProvider, deeplinkEventCreatorProvider, locationStateHolderProvider, stringResProvider, dispatchersProvider);
  }

  /**
   * Arguments go by position to the PropertySearchTracker constructor, so this order must match
   * it. Callers with resolved dependencies can use this method instead of providers.
   */
  public static PropertySearchTracker newInstance(TrackingUseCase useCase,
      DeeplinkEventCreator deeplinkEventCreator, LocationsStateHolder locationStateHolder,
      StringResolver stringRes, CriteriaConfig config, CoroutineDispatchers dispatchers) {
    return new PropertySearchTracker(useCase, deeplinkEventCreator, locationStateHolder, stringRes, config, dispatchers);
  }
}
