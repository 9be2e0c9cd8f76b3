/*
 * Builds SmsVerificationViewModel instances that need one value given at call time, an MfaConfig,
 * along with four dependencies taken from providers. create stores the four providers once. Each
 * get(config) then asks every provider for a value and passes those values, with the config, to
 * newInstance, which calls the view model constructor directly. Because get takes an argument,
 * callers reach it through SmsVerificationViewModel_Factory_Impl, which adapts it to the
 * SmsVerificationViewModel.Factory interface.
 */
package com.cytezo.account.mfa.presentation.sms;

import com.cytezo.account.mfa.domain.MfaConfig;
import com.cytezo.account.mfa.domain.sms.SmsVerificationTracker;
import com.cytezo.account.mfa.domain.sms.SmsVerificationUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class SmsVerificationViewModel_Factory {
  private final Provider<SmsVerificationUseCase> smsVerificationProvider;

  private final Provider<CountdownTimer> countdownTimerProvider;

  private final Provider<SmsVerificationTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SmsVerificationViewModel_Factory(
      Provider<SmsVerificationUseCase> smsVerificationProvider,
      Provider<CountdownTimer> countdownTimerProvider,
      Provider<SmsVerificationTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.smsVerificationProvider = smsVerificationProvider;
    this.countdownTimerProvider = countdownTimerProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call asks all four providers again, so whether two view models share a dependency depends
   * on each provider's binding, not on this class; the providers are resolved left to right.
   */
  public SmsVerificationViewModel get(MfaConfig config) {
    return newInstance(config, smsVerificationProvider.get(), countdownTimerProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static SmsVerificationViewModel_Factory create(
      Provider<SmsVerificationUseCase> smsVerificationProvider,
      Provider<CountdownTimer> countdownTimerProvider,
      Provider<SmsVerificationTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SmsVerificationViewModel_Factory(smsVerificationProvider, countdownTimerProvider, trackerProvider, dispatchersProvider);
  }

  /**
   * Can be called without any provider; the arguments go to the constructor unchanged and in the
   * same order.
   */
  public static SmsVerificationViewModel newInstance(MfaConfig config,
      SmsVerificationUseCase smsVerificationUseCase, CountdownTimer countdownTimer,
      SmsVerificationTracker tracker, CoroutineDispatchers dispatchers) {
    return new SmsVerificationViewModel(config, smsVerificationUseCase, countdownTimer, tracker, dispatchers);
  }
}
