/*
 * Builds DisableSmsEntryViewModel from a tracker and coroutine dispatchers: create stores the two
 * providers, get asks each for a value and passes them to newInstance, and newInstance calls the
 * constructor. No view model is kept, so every get yields a new one.
 */
package com.cytezo.account.mfa.presentation.sms;

import com.cytezo.account.mfa.domain.sms.DisableSmsEntryTracker;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisableSmsEntryViewModel_Factory implements Factory<DisableSmsEntryViewModel> {
  private final Provider<DisableSmsEntryTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private DisableSmsEntryViewModel_Factory(Provider<DisableSmsEntryTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DisableSmsEntryViewModel get() {
    // The tracker provider is asked before the dispatchers provider; a null provider given to
    // create fails here with a NullPointerException.
    return newInstance(trackerProvider.get(), dispatchersProvider.get());
  }

  public static DisableSmsEntryViewModel_Factory create(
      Provider<DisableSmsEntryTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DisableSmsEntryViewModel_Factory(trackerProvider, dispatchersProvider);
  }

  public static DisableSmsEntryViewModel newInstance(DisableSmsEntryTracker tracker,
      CoroutineDispatchers dispatchers) {
    return new DisableSmsEntryViewModel(tracker, dispatchers);
  }
}
