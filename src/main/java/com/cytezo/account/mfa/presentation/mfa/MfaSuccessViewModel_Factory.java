/*
 * Builds an MfaSuccessViewModel by taking a success tracker and a dispatchers object from two
 * providers on each get call and passing them to the constructor. create wraps the providers once,
 * and newInstance builds the view model from ready values without providers.
 */
package com.cytezo.account.mfa.presentation.mfa;

import com.cytezo.account.mfa.domain.mfa.MfaSuccessTracker;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MfaSuccessViewModel_Factory implements Factory<MfaSuccessViewModel> {
  private final Provider<MfaSuccessTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private MfaSuccessViewModel_Factory(Provider<MfaSuccessTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MfaSuccessViewModel get() {
    // Both providers are read on every call, so each view model gets whatever instances the
    // providers hand out at that moment, which depends on their scoping.
    return newInstance(trackerProvider.get(), dispatchersProvider.get());
  }

  public static MfaSuccessViewModel_Factory create(
      Provider<MfaSuccessTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MfaSuccessViewModel_Factory(trackerProvider, dispatchersProvider);
  }

  public static MfaSuccessViewModel newInstance(MfaSuccessTracker tracker,
      CoroutineDispatchers dispatchers) {
    return new MfaSuccessViewModel(tracker, dispatchers);
  }
}
