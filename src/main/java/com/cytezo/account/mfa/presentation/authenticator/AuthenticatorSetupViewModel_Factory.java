/*
 * Supplies AuthenticatorSetupViewModel objects to Dagger from four providers: the setup use case,
 * a ClipboardHelper from this package, the AuthenticatorSetupTracker and the dispatchers. create
 * stores them, get resolves all four on each call, and newInstance passes them to the view model
 * constructor in that fixed order.
 */
package com.cytezo.account.mfa.presentation.authenticator;

import com.cytezo.account.mfa.domain.authenticator.AuthenticatorSetupUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticatorSetupViewModel_Factory implements Factory<AuthenticatorSetupViewModel> {
  private final Provider<AuthenticatorSetupUseCase> authenticatorSetupProvider;

  private final Provider<ClipboardHelper> clipboardHelperProvider;

  private final Provider<AuthenticatorSetupTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AuthenticatorSetupViewModel_Factory(
      Provider<AuthenticatorSetupUseCase> authenticatorSetupProvider,
      Provider<ClipboardHelper> clipboardHelperProvider,
      Provider<AuthenticatorSetupTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.authenticatorSetupProvider = authenticatorSetupProvider;
    this.clipboardHelperProvider = clipboardHelperProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthenticatorSetupViewModel get() {
    // The four providers are read left to right on every call, so a provider that throws stops
    // construction before any later provider is asked.
    return newInstance(authenticatorSetupProvider.get(), clipboardHelperProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static AuthenticatorSetupViewModel_Factory create(
      Provider<AuthenticatorSetupUseCase> authenticatorSetupProvider,
      Provider<ClipboardHelper> clipboardHelperProvider,
      Provider<AuthenticatorSetupTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AuthenticatorSetupViewModel_Factory(authenticatorSetupProvider, clipboardHelperProvider, trackerProvider, dispatchersProvider);
  }

  /**
   * Lets a test or a manual caller build the view model with its own instances; the parameter
   * order is use case, clipboard helper, tracker, dispatchers.
   */
  public static AuthenticatorSetupViewModel newInstance(AuthenticatorSetupUseCase asuc,
      ClipboardHelper helper, AuthenticatorSetupTracker tracker, CoroutineDispatchers dispatchers) {
    return new AuthenticatorSetupViewModel(asuc, helper, tracker, dispatchers);
  }
}
