/*
 * Builds MfaViewModel instances that need an MfaConfig from the caller alongside three injected
 * dependencies: a sign-out use case, a use case for reading the MFA method, and coroutine
 * dispatchers. It does not implement Factory, because its get takes the config as an argument.
 * MfaViewModel_Factory_Impl holds one of these and calls get(config) for each request.
 */
package com.cytezo.account.mfa.presentation.mfa;

import com.cytezo.account.mfa.domain.MfaConfig;
import com.cytezo.account.mfa.domain.mfa.MfaSignOutUseCase;
import com.cytezo.domain.auth.GetMfaMethodUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class MfaViewModel_Factory {
  private final Provider<MfaSignOutUseCase> signOutProvider;

  private final Provider<GetMfaMethodUseCase> getMfaMethodProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private MfaViewModel_Factory(Provider<MfaSignOutUseCase> signOutProvider,
      Provider<GetMfaMethodUseCase> getMfaMethodProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.signOutProvider = signOutProvider;
    this.getMfaMethodProvider = getMfaMethodProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The config is passed through as given, while the other three values are fetched fresh from
   * their providers on every call.
   */
  public MfaViewModel get(MfaConfig config) {
    return newInstance(config, signOutProvider.get(), getMfaMethodProvider.get(), dispatchersProvider.get());
  }

  public static MfaViewModel_Factory create(Provider<MfaSignOutUseCase> signOutProvider,
      Provider<GetMfaMethodUseCase> getMfaMethodProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MfaViewModel_Factory(signOutProvider, getMfaMethodProvider, dispatchersProvider);
  }

  /**
   * Argument order matches the constructor: config, sign-out use case, MFA method use case,
   * dispatchers.
   */
  public static MfaViewModel newInstance(MfaConfig config, MfaSignOutUseCase msouc,
      GetMfaMethodUseCase gmmuc, CoroutineDispatchers dispatchers) {
    return new MfaViewModel(config, msouc, gmmuc, dispatchers);
  }
}
