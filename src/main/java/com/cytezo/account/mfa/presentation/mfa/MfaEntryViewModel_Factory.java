/*
 * Builds an MfaEntryViewModel by taking a tracker and a dispatchers object from two providers on
 * each get call and passing them to the constructor. create wraps the providers once, and
 * newInstance builds the view model straight from ready values when no providers are at hand.
 */
package com.cytezo.account.mfa.presentation.mfa;

import com.cytezo.account.mfa.domain.mfa.MfaEntryTracker;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MfaEntryViewModel_Factory implements Factory<MfaEntryViewModel> {
  private final Provider<MfaEntryTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private MfaEntryViewModel_Factory(Provider<MfaEntryTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MfaEntryViewModel get() {
    // Both providers are asked again on every call, so whether two view models share a tracker
    // depends on how those providers are scoped, not on this class.
    return newInstance(trackerProvider.get(), dispatchersProvider.get());
  }

  public static MfaEntryViewModel_Factory create(
      Provider<MfaEntryTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MfaEntryViewModel_Factory(trackerProvider, dispatchersProvider);
  }

  public static MfaEntryViewModel newInstance(MfaEntryTracker tracker,
      CoroutineDispatchers dispatchers) {
    return new MfaEntryViewModel(tracker, dispatchers);
  }
}
