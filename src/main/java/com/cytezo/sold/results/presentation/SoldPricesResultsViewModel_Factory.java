/*
 * Assembles SoldPricesResultsViewModel from twelve provider-backed dependencies plus one
 * caller-supplied SoldSearchCriteria. Because the criteria are known only at runtime, this class
 * does not implement Dagger's Factory; callers reach get(criteria) through
 * SoldPricesResultsViewModel_Factory_Impl. create() only stores the providers. Every get()
 * resolves all twelve and forwards them, with the criteria, to newInstance, the one place that
 * invokes the constructor. In that thirteen-value list the criteria sit sixth, between the tracker
 * factory and the event subscriber.
 */
package com.cytezo.sold.results.presentation;

import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.routes.AuthenticationNavigation;
import com.cytezo.domain.sold.SoldSearchCriteria;
import com.cytezo.sold.details.domain.SoldPropertyUseCase;
import com.cytezo.sold.details.presentation.SoldPricesDisclaimerMapper;
import com.cytezo.sold.results.domain.SoldPricesResultsUseCase;
import com.cytezo.sold.results.domain.SoldPropertiesTracker;
import com.cytezo.sold.results.domain.TrackedPropertyEventSub;
import com.cytezo.sold.tracked.domain.TrackedPropertyEventPublisher;
import com.cytezo.utility.android.DeviceInfo;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoldPricesResultsViewModel_Factory {
  private final Provider<SoldPricesResultsUseCase> useCaseProvider;

  private final Provider<SoldPricesResultsUiMapper> uiMapperProvider;

  private final Provider<SoldPricesDisclaimerMapper> disclaimerMapperProvider;

  private final Provider<StringResolver> stringResProvider;

  // Holds a provider of the tracker factory rather than of a tracker, since building a
  // SoldPropertiesTracker needs its own SoldSearchCriteria. The view model therefore receives the
  // factory itself.
  private final Provider<SoldPropertiesTracker.Factory> trackerFactoryProvider;

  // The repository factory takes this same TrackedPropertyEventSub type. Whether both receive one
  // shared instance depends on how that binding is scoped.
  private final Provider<TrackedPropertyEventSub> eventSubProvider;

  private final Provider<TrackedPropertyEventPublisher> eventPubProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<AuthenticationNavigation> authenticationNavigationProvider;

  private final Provider<SoldPropertyUseCase> soldPropertyUseCaseProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // Private, so instances come only from create().
  private SoldPricesResultsViewModel_Factory(Provider<SoldPricesResultsUseCase> useCaseProvider,
      Provider<SoldPricesResultsUiMapper> uiMapperProvider,
      Provider<SoldPricesDisclaimerMapper> disclaimerMapperProvider,
      Provider<StringResolver> stringResProvider,
      Provider<SoldPropertiesTracker.Factory> trackerFactoryProvider,
      Provider<TrackedPropertyEventSub> eventSubProvider,
      Provider<TrackedPropertyEventPublisher> eventPubProvider,
      Provider<AuthContext> authContextProvider,
      Provider<AuthenticationNavigation> authenticationNavigationProvider,
      Provider<SoldPropertyUseCase> soldPropertyUseCaseProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.disclaimerMapperProvider = disclaimerMapperProvider;
    this.stringResProvider = stringResProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.eventSubProvider = eventSubProvider;
    this.eventPubProvider = eventPubProvider;
    this.authContextProvider = authContextProvider;
    this.authenticationNavigationProvider = authenticationNavigationProvider;
    this.soldPropertyUseCaseProvider = soldPropertyUseCaseProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // The criteria argument goes sixth in this call to match newInstance's parameter order. Every
  // provider is read again on each call, so view models built for different criteria do not share
  // unscoped dependencies.
  public SoldPricesResultsViewModel get(SoldSearchCriteria soldSearchCriteria) {
    return newInstance(useCaseProvider.get(), uiMapperProvider.get(), disclaimerMapperProvider.get(), stringResProvider.get(), trackerFactoryProvider.get(), soldSearchCriteria, eventSubProvider.get(), eventPubProvider.get(), authContextProvider.get(), authenticationNavigationProvider.get(), soldPropertyUseCaseProvider.get(), deviceInfoProvider.get(), dispatchersProvider.get());
  }

  // Stores the twelve providers without calling any of them, so all dependency resolution is
  // deferred to each get().
  public static SoldPricesResultsViewModel_Factory create(
      Provider<SoldPricesResultsUseCase> useCaseProvider,
      Provider<SoldPricesResultsUiMapper> uiMapperProvider,
      Provider<SoldPricesDisclaimerMapper> disclaimerMapperProvider,
      Provider<StringResolver> stringResProvider,
      Provider<SoldPropertiesTracker.Factory> trackerFactoryProvider,
      Provider<TrackedPropertyEventSub> eventSubProvider,
      Provider<TrackedPropertyEventPublisher> eventPubProvider,
      Provider<AuthContext> authContextProvider,
      Provider<AuthenticationNavigation> authenticationNavigationProvider,
      Provider<SoldPropertyUseCase> soldPropertyUseCaseProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SoldPricesResultsViewModel_Factory(useCaseProvider, uiMapperProvider, disclaimerMapperProvider, stringResProvider, trackerFactoryProvider, eventSubProvider, eventPubProvider, authContextProvider, authenticationNavigationProvider, soldPropertyUseCaseProvider, deviceInfoProvider, dispatchersProvider);
  }

  // Builds a view model directly from ready-made dependencies, without providers or the assisted
  // factory. The argument order must match the view model constructor exactly.
  public static SoldPricesResultsViewModel newInstance(SoldPricesResultsUseCase useCase,
      SoldPricesResultsUiMapper uiMapper, SoldPricesDisclaimerMapper disclaimerMapper,
      StringResolver stringResolver, SoldPropertiesTracker.Factory trackerFactory,
      SoldSearchCriteria soldSearchCriteria, TrackedPropertyEventSub eventSub,
      TrackedPropertyEventPublisher eventPub, AuthContext authContext,
      AuthenticationNavigation authenticationNavigation, SoldPropertyUseCase soldPropertyUseCase,
      DeviceInfo deviceInfo, CoroutineDispatchers dispatchers) {
    return new SoldPricesResultsViewModel(useCase, uiMapper, disclaimerMapper, stringResolver, trackerFactory, soldSearchCriteria, eventSub, eventPub, authContext, authenticationNavigation, soldPropertyUseCase, deviceInfo, dispatchers);
  }
}
