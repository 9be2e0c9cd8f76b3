/*
 * Supplies DisableAuthenticatorVerificationViewModel instances from three dependencies: the
 * verification use case, a tracker and the coroutine dispatchers. create stores the three
 * providers, and get resolves all three at call time before handing them to newInstance, which
 * runs the constructor. No caller argument is needed, so this class implements the plain
 * no-argument Factory. It differs from the entry factory by one extra dependency.
 */
package com.cytezo.account.mfa.presentation.authenticator;

import com.cytezo.account.mfa.domain.authenticator.DisableAuthenticatorVerificationTracker;
import com.cytezo.account.mfa.domain.authenticator.DisableAuthenticatorVerificationUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisableAuthenticatorVerificationViewModel_Factory implements Factory<DisableAuthenticatorVerificationViewModel> {
  /**
   * Supplies the use case that newInstance passes to the view model as its first constructor
   * argument.
   */
  private final Provider<DisableAuthenticatorVerificationUseCase> disableAuthenticatorVerificationProvider;

  private final Provider<DisableAuthenticatorVerificationTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private DisableAuthenticatorVerificationViewModel_Factory(
      Provider<DisableAuthenticatorVerificationUseCase> disableAuthenticatorVerificationProvider,
      Provider<DisableAuthenticatorVerificationTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.disableAuthenticatorVerificationProvider = disableAuthenticatorVerificationProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Providers are asked in constructor order: use case, tracker, then dispatchers. Each call gets
   * whatever the providers return at that moment, whether shared or new.
   */
  @Override
  public DisableAuthenticatorVerificationViewModel get() {
    return newInstance(disableAuthenticatorVerificationProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static DisableAuthenticatorVerificationViewModel_Factory create(
      Provider<DisableAuthenticatorVerificationUseCase> disableAuthenticatorVerificationProvider,
      Provider<DisableAuthenticatorVerificationTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DisableAuthenticatorVerificationViewModel_Factory(disableAuthenticatorVerificationProvider, trackerProvider, dispatchersProvider);
  }

  /**
   * Static path that skips the providers, for callers or tests that already hold all three
   * arguments.
   */
  public static DisableAuthenticatorVerificationViewModel newInstance(
      DisableAuthenticatorVerificationUseCase disableAuthenticatorVerificationUseCase,
      DisableAuthenticatorVerificationTracker tracker, CoroutineDispatchers dispatchers) {
    return new DisableAuthenticatorVerificationViewModel(disableAuthenticatorVerificationUseCase, tracker, dispatchers);
  }
}
