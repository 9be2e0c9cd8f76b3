/*
 * Supplies AuthenticatorEntryViewModel objects to Dagger: the view model needs an
 * AuthenticatorEntryTracker rather than the raw tracking use case, so get resolves that tracker
 * and the dispatchers from their providers and passes both to newInstance.
 */
package com.cytezo.account.mfa.presentation.authenticator;

import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticatorEntryViewModel_Factory implements Factory<AuthenticatorEntryViewModel> {
  /**
   * Because the tracker comes through a provider, each view model built here gets whatever tracker
   * that binding yields at that moment, possibly a new one each time.
   */
  private final Provider<AuthenticatorEntryTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AuthenticatorEntryViewModel_Factory(Provider<AuthenticatorEntryTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthenticatorEntryViewModel get() {
    return newInstance(trackerProvider.get(), dispatchersProvider.get());
  }

  public static AuthenticatorEntryViewModel_Factory create(
      Provider<AuthenticatorEntryTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AuthenticatorEntryViewModel_Factory(trackerProvider, dispatchersProvider);
  }

  public static AuthenticatorEntryViewModel newInstance(AuthenticatorEntryTracker tracker,
      CoroutineDispatchers dispatchers) {
    return new AuthenticatorEntryViewModel(tracker, dispatchers);
  }
}
