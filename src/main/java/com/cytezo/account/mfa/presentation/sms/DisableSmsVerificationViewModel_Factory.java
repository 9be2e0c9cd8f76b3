/*
 * Creates DisableSmsVerificationViewModel from four providers: the disable SMS verification use
 * case, a countdown timer, a tracker and coroutine dispatchers. create stores them, get resolves
 * each once per call and passes the values to newInstance, which calls the constructor in the same
 * order. Each get returns a new view model.
 */
package com.cytezo.account.mfa.presentation.sms;

import com.cytezo.account.mfa.domain.sms.DisableSmsVerificationTracker;
import com.cytezo.account.mfa.domain.sms.DisableSmsVerificationUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisableSmsVerificationViewModel_Factory implements Factory<DisableSmsVerificationViewModel> {
  private final Provider<DisableSmsVerificationUseCase> disableSmsVerificationProvider;

  /**
   * Asked once per get, so each view model is handed whatever timer this provider returns at that
   * moment.
   */
  private final Provider<CountdownTimer> countdownTimerProvider;

  private final Provider<DisableSmsVerificationTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private so instances come only from create; nothing here checks the providers for null, so a
   * missing one shows up as a NullPointerException at the first get.
   */
  private DisableSmsVerificationViewModel_Factory(
      Provider<DisableSmsVerificationUseCase> disableSmsVerificationProvider,
      Provider<CountdownTimer> countdownTimerProvider,
      Provider<DisableSmsVerificationTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.disableSmsVerificationProvider = disableSmsVerificationProvider;
    this.countdownTimerProvider = countdownTimerProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DisableSmsVerificationViewModel get() {
    // Providers are resolved left to right; an exception from any of them stops the rest from
    // being asked and no view model is built.
    return newInstance(disableSmsVerificationProvider.get(), countdownTimerProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static DisableSmsVerificationViewModel_Factory create(
      Provider<DisableSmsVerificationUseCase> disableSmsVerificationProvider,
      Provider<CountdownTimer> countdownTimerProvider,
      Provider<DisableSmsVerificationTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DisableSmsVerificationViewModel_Factory(disableSmsVerificationProvider, countdownTimerProvider, trackerProvider, dispatchersProvider);
  }

  public static DisableSmsVerificationViewModel newInstance(
      DisableSmsVerificationUseCase disableSmsVerificationUseCase, CountdownTimer countdownTimer,
      DisableSmsVerificationTracker tracker, CoroutineDispatchers dispatchers) {
    return new DisableSmsVerificationViewModel(disableSmsVerificationUseCase, countdownTimer, tracker, dispatchers);
  }
}
