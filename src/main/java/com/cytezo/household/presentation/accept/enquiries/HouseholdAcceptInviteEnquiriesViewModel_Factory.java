/*
 * Builds HouseholdAcceptInviteEnquiriesViewModel instances for Dagger from the invite store, a
 * join-household use case, remote config, the enquiries UI state mapper and coroutine dispatchers.
 * The static create method wraps five providers. The get method resolves them in argument order
 * and passes the results to newInstance, which calls the constructor, so each get returns a new
 * view model. The only state is the five providers.
 */
package com.cytezo.household.presentation.accept.enquiries;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.household.domain.accept.HouseholdAcceptInviteStore;
import com.cytezo.household.domain.accept.usecase.JoinHouseholdUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class HouseholdAcceptInviteEnquiriesViewModel_Factory implements Factory<HouseholdAcceptInviteEnquiriesViewModel> {
  private final Provider<HouseholdAcceptInviteStore> householdAcceptInviteStoreProvider;

  private final Provider<JoinHouseholdUseCase> joinHouseholdProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  // If this provider is backed by HouseholdAcceptInviteEnquiriesUiStateMapper_Factory, each get
  // here receives a newly built mapper.
  private final Provider<HouseholdAcceptInviteEnquiriesUiStateMapper> mapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // This constructor is private, so only create calls it, and it stores the providers without
  // invoking any of them.
  private HouseholdAcceptInviteEnquiriesViewModel_Factory(
      Provider<HouseholdAcceptInviteStore> householdAcceptInviteStoreProvider,
      Provider<JoinHouseholdUseCase> joinHouseholdProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<HouseholdAcceptInviteEnquiriesUiStateMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.householdAcceptInviteStoreProvider = householdAcceptInviteStoreProvider;
    this.joinHouseholdProvider = joinHouseholdProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Calls each of the five providers once, in constructor argument order; an exception from any
  // provider stops construction before the view model exists.
  @Override
  public HouseholdAcceptInviteEnquiriesViewModel get() {
    return newInstance(householdAcceptInviteStoreProvider.get(), joinHouseholdProvider.get(), remoteConfigProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  public static HouseholdAcceptInviteEnquiriesViewModel_Factory create(
      Provider<HouseholdAcceptInviteStore> householdAcceptInviteStoreProvider,
      Provider<JoinHouseholdUseCase> joinHouseholdProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<HouseholdAcceptInviteEnquiriesUiStateMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new HouseholdAcceptInviteEnquiriesViewModel_Factory(householdAcceptInviteStoreProvider, joinHouseholdProvider, remoteConfigProvider, mapperProvider, dispatchersProvider);
  }

  // Builds the view model directly for callers that already hold the five dependencies. Its
  // parameter order must stay in step with get and the view model constructor.
  public static HouseholdAcceptInviteEnquiriesViewModel newInstance(
      HouseholdAcceptInviteStore householdAcceptInviteStore, JoinHouseholdUseCase joinHousehold,
      RemoteConfigUseCase remoteConfig, HouseholdAcceptInviteEnquiriesUiStateMapper mapper,
      CoroutineDispatchers dispatchers) {
    return new HouseholdAcceptInviteEnquiriesViewModel(householdAcceptInviteStore, joinHousehold, remoteConfig, mapper, dispatchers);
  }
}
