/*
 * Supplies DisableAuthenticatorEntryViewModel instances from two dependencies, a tracker and the
 * coroutine dispatchers. create stores both providers. Each get asks both providers for values at
 * call time and passes them to newInstance, which runs the constructor. Unlike the authenticator
 * verification factory, no caller argument is needed, so this class implements the plain
 * no-argument Factory.
 */
package com.cytezo.account.mfa.presentation.authenticator;

import com.cytezo.account.mfa.domain.authenticator.DisableAuthenticatorEntryTracker;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisableAuthenticatorEntryViewModel_Factory implements Factory<DisableAuthenticatorEntryViewModel> {
  private final Provider<DisableAuthenticatorEntryTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private DisableAuthenticatorEntryViewModel_Factory(
      Provider<DisableAuthenticatorEntryTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Values are fetched here rather than at construction, so every view model receives whatever the
   * providers return at that moment, whether shared or new.
   */
  @Override
  public DisableAuthenticatorEntryViewModel get() {
    return newInstance(trackerProvider.get(), dispatchersProvider.get());
  }

  public static DisableAuthenticatorEntryViewModel_Factory create(
      Provider<DisableAuthenticatorEntryTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DisableAuthenticatorEntryViewModel_Factory(trackerProvider, dispatchersProvider);
  }

  public static DisableAuthenticatorEntryViewModel newInstance(
      DisableAuthenticatorEntryTracker tracker, CoroutineDispatchers dispatchers) {
    return new DisableAuthenticatorEntryViewModel(tracker, dispatchers);
  }
}
