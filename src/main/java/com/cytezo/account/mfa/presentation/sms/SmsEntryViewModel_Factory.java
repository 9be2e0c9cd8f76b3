/*
 * Builds SmsEntryViewModel from an SMS entry tracker and coroutine dispatchers. create stores both
 * providers, get resolves them and passes the values to newInstance, and newInstance calls the
 * constructor, so each get gives a new view model.
 */
package com.cytezo.account.mfa.presentation.sms;

import com.cytezo.account.mfa.domain.sms.SmsEntryTracker;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmsEntryViewModel_Factory implements Factory<SmsEntryViewModel> {
  private final Provider<SmsEntryTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SmsEntryViewModel_Factory(Provider<SmsEntryTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SmsEntryViewModel get() {
    // The tracker is resolved first; a null provider stored by create fails here with a
    // NullPointerException.
    return newInstance(trackerProvider.get(), dispatchersProvider.get());
  }

  public static SmsEntryViewModel_Factory create(Provider<SmsEntryTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SmsEntryViewModel_Factory(trackerProvider, dispatchersProvider);
  }

  public static SmsEntryViewModel newInstance(SmsEntryTracker tracker,
      CoroutineDispatchers dispatchers) {
    return new SmsEntryViewModel(tracker, dispatchers);
  }
}
