/*
 * Builds an MfaSelectorViewModel from three dependencies: a selector tracker, a use case for
 * reading the MFA method, and coroutine dispatchers. get pulls each from its provider and hands
 * them to newInstance; create only stores the providers, and newInstance is the single place the
 * constructor is called, so a change to the constructor's parameters needs matching changes in the
 * fields, create, get and newInstance.
 */
package com.cytezo.account.mfa.presentation.mfa;

import com.cytezo.account.mfa.domain.mfa.MfaSelectorTracker;
import com.cytezo.domain.auth.GetMfaMethodUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MfaSelectorViewModel_Factory implements Factory<MfaSelectorViewModel> {
  private final Provider<MfaSelectorTracker> trackerProvider;

  private final Provider<GetMfaMethodUseCase> getMfaMethodProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private MfaSelectorViewModel_Factory(Provider<MfaSelectorTracker> trackerProvider,
      Provider<GetMfaMethodUseCase> getMfaMethodProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackerProvider = trackerProvider;
    this.getMfaMethodProvider = getMfaMethodProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MfaSelectorViewModel get() {
    // Arguments follow the constructor's order of tracker, use case, then dispatchers, and each
    // provider is read anew on every call.
    return newInstance(trackerProvider.get(), getMfaMethodProvider.get(), dispatchersProvider.get());
  }

  public static MfaSelectorViewModel_Factory create(Provider<MfaSelectorTracker> trackerProvider,
      Provider<GetMfaMethodUseCase> getMfaMethodProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MfaSelectorViewModel_Factory(trackerProvider, getMfaMethodProvider, dispatchersProvider);
  }

  /**
   * gmmuc is the value from getMfaMethodProvider, passed through unchanged as the second
   * constructor argument.
   */
  public static MfaSelectorViewModel newInstance(MfaSelectorTracker tracker,
      GetMfaMethodUseCase gmmuc, CoroutineDispatchers dispatchers) {
    return new MfaSelectorViewModel(tracker, gmmuc, dispatchers);
  }
}
