/*
 * Builds the accept-invite landing view model from six dependency providers. The constructor is
 * private, so an instance can only come from create, which stores the providers unchanged. Each
 * call to get asks every provider for one value, in a fixed order, and hands the results to
 * newInstance. newInstance calls the view model constructor directly. A new view model is
 * therefore built on every get.
 */
package com.cytezo.household.presentation.accept.landing;

import androidx.lifecycle.SavedStateHandle;

import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.household.GetHouseholdUseCase;
import com.cytezo.household.domain.accept.HouseholdAcceptInviteStore;
import com.cytezo.household.domain.accept.usecase.GetHouseholdInviteUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each field feeds one constructor parameter. The fields are final and set once, so one factory
 * always draws from the same six providers.
 */
public final class HouseholdAcceptInviteLandingViewModel_Factory implements Factory<HouseholdAcceptInviteLandingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetHouseholdInviteUseCase> getHouseholdInviteProvider;

  private final Provider<GetHouseholdUseCase> getUserHouseholdProvider;

  private final Provider<HouseholdAcceptInviteStore> householdAcceptInviteStoreProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * This constructor is private, so create is the only way to build the factory. It stores each
   * provider as passed, with no null checks, and does no work until get is called.
   */
  private HouseholdAcceptInviteLandingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetHouseholdInviteUseCase> getHouseholdInviteProvider,
      Provider<GetHouseholdUseCase> getUserHouseholdProvider,
      Provider<HouseholdAcceptInviteStore> householdAcceptInviteStoreProvider,
      Provider<AuthContext> authContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getHouseholdInviteProvider = getHouseholdInviteProvider;
    this.getUserHouseholdProvider = getUserHouseholdProvider;
    this.householdAcceptInviteStoreProvider = householdAcceptInviteStoreProvider;
    this.authContextProvider = authContextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public HouseholdAcceptInviteLandingViewModel get() {
    // The providers are read in constructor-parameter order: saved state, invite lookup, household
    // lookup, store, auth, dispatchers. A provider that throws stops construction before the view
    // model exists.
    return newInstance(savedStateHandleProvider.get(), getHouseholdInviteProvider.get(), getUserHouseholdProvider.get(), householdAcceptInviteStoreProvider.get(), authContextProvider.get(), dispatchersProvider.get());
  }

  /**
   * This static entry point wraps the six providers. A changed parameter order would have to
   * change here, in the constructor and in get together.
   */
  public static HouseholdAcceptInviteLandingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetHouseholdInviteUseCase> getHouseholdInviteProvider,
      Provider<GetHouseholdUseCase> getUserHouseholdProvider,
      Provider<HouseholdAcceptInviteStore> householdAcceptInviteStoreProvider,
      Provider<AuthContext> authContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new HouseholdAcceptInviteLandingViewModel_Factory(savedStateHandleProvider, getHouseholdInviteProvider, getUserHouseholdProvider, householdAcceptInviteStoreProvider, authContextProvider, dispatchersProvider);
  }

  /**
   * This builds the view model from values the caller already holds, without touching any
   * provider. get reuses it, so both paths construct the view model the same way.
   */
  public static HouseholdAcceptInviteLandingViewModel newInstance(SavedStateHandle savedStateHandle,
      GetHouseholdInviteUseCase getHouseholdInviteUseCase, GetHouseholdUseCase getUserHousehold,
      HouseholdAcceptInviteStore householdAcceptInviteStore, AuthContext authContext,
      CoroutineDispatchers dispatchers) {
    return new HouseholdAcceptInviteLandingViewModel(savedStateHandle, getHouseholdInviteUseCase, getUserHousehold, householdAcceptInviteStore, authContext, dispatchers);
  }
}
