/*
 * Builds AuthenticatorVerificationViewModel instances that need an MfaConfig from the caller as
 * well as three injected dependencies. create stores the three providers. Each get call asks every
 * provider for a value at that moment and hands those values, with the config, to newInstance,
 * which runs the constructor. Because get takes an argument, this class has no no-argument get and
 * is reached through AuthenticatorVerificationViewModel_Factory_Impl instead.
 */
package com.cytezo.account.mfa.presentation.authenticator;

import com.cytezo.account.mfa.domain.MfaConfig;
import com.cytezo.account.mfa.domain.authenticator.AuthenticatorVerificationUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class AuthenticatorVerificationViewModel_Factory {
  private final Provider<AuthenticatorVerificationUseCase> totpVerificationProvider;

  private final Provider<AuthenticatorVerificationTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AuthenticatorVerificationViewModel_Factory(
      Provider<AuthenticatorVerificationUseCase> totpVerificationProvider,
      Provider<AuthenticatorVerificationTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.totpVerificationProvider = totpVerificationProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Providers are resolved on each call rather than in the constructor, so each dependency's
   * provider decides whether it is shared or new; mfaConfig is passed through unchanged.
   */
  public AuthenticatorVerificationViewModel get(MfaConfig mfaConfig) {
    return newInstance(mfaConfig, totpVerificationProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static AuthenticatorVerificationViewModel_Factory create(
      Provider<AuthenticatorVerificationUseCase> totpVerificationProvider,
      Provider<AuthenticatorVerificationTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AuthenticatorVerificationViewModel_Factory(totpVerificationProvider, trackerProvider, dispatchersProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all four arguments.
   */
  public static AuthenticatorVerificationViewModel newInstance(MfaConfig mfaConfig,
      AuthenticatorVerificationUseCase totpVerificationUseCase,
      AuthenticatorVerificationTracker tracker, CoroutineDispatchers dispatchers) {
    return new AuthenticatorVerificationViewModel(mfaConfig, totpVerificationUseCase, tracker, dispatchers);
  }
}
