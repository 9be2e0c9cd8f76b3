/*
 * Builds SmsAddPhoneNumberViewModel when a caller supplies a PhoneNumberUpdateReason that does not
 * come from a provider. It does not implement Dagger's Factory, because its get takes that reason
 * as an argument; the other five values (a phone validator, the phone number use case, a tracker
 * factory, the phone countries use case and coroutine dispatchers) come from providers stored by
 * create. SmsAddPhoneNumberViewModel_Factory_Impl wraps it behind the view model's own Factory
 * interface.
 */
package com.cytezo.account.mfa.presentation.sms;

import com.cytezo.account.mfa.domain.sms.SmsAddPhoneNumberTracker;
import com.cytezo.account.mfa.domain.sms.SmsPhoneCountriesUseCase;
import com.cytezo.account.mfa.domain.sms.SmsPhoneNumberUseCase;
import com.cytezo.account.mfa.ui.sms.PhoneNumberUpdateReason;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.validator.PhoneValidator;

import dagger.internal.Provider;

public final class SmsAddPhoneNumberViewModel_Factory {
  private final Provider<PhoneValidator> phoneValidatorProvider;

  private final Provider<SmsPhoneNumberUseCase> smsPhoneNumberProvider;

  /**
   * Yields SmsAddPhoneNumberTracker.Factory, not a tracker; the view model is handed the factory
   * as is.
   */
  private final Provider<SmsAddPhoneNumberTracker.Factory> trackerFactoryProvider;

  private final Provider<SmsPhoneCountriesUseCase> smsPhoneCountriesProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SmsAddPhoneNumberViewModel_Factory(Provider<PhoneValidator> phoneValidatorProvider,
      Provider<SmsPhoneNumberUseCase> smsPhoneNumberProvider,
      Provider<SmsAddPhoneNumberTracker.Factory> trackerFactoryProvider,
      Provider<SmsPhoneCountriesUseCase> smsPhoneCountriesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.smsPhoneNumberProvider = smsPhoneNumberProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.smsPhoneCountriesProvider = smsPhoneCountriesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The caller's reason goes first and is not checked here; the five providers are then asked left
   * to right, each once per call, and a new view model is returned every time.
   */
  public SmsAddPhoneNumberViewModel get(PhoneNumberUpdateReason reason) {
    return newInstance(reason, phoneValidatorProvider.get(), smsPhoneNumberProvider.get(), trackerFactoryProvider.get(), smsPhoneCountriesProvider.get(), dispatchersProvider.get());
  }

  public static SmsAddPhoneNumberViewModel_Factory create(
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<SmsPhoneNumberUseCase> smsPhoneNumberProvider,
      Provider<SmsAddPhoneNumberTracker.Factory> trackerFactoryProvider,
      Provider<SmsPhoneCountriesUseCase> smsPhoneCountriesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SmsAddPhoneNumberViewModel_Factory(phoneValidatorProvider, smsPhoneNumberProvider, trackerFactoryProvider, smsPhoneCountriesProvider, dispatchersProvider);
  }

  /**
   * The reason arrives as smsLaunchType and is passed to the constructor unchanged, ahead of the
   * injected values.
   */
  public static SmsAddPhoneNumberViewModel newInstance(PhoneNumberUpdateReason smsLaunchType,
      PhoneValidator phoneValidator, SmsPhoneNumberUseCase smsPhoneNumber,
      SmsAddPhoneNumberTracker.Factory trackerFactory,
      SmsPhoneCountriesUseCase smsPhoneCountries, CoroutineDispatchers dispatchers) {
    return new SmsAddPhoneNumberViewModel(smsLaunchType, phoneValidator, smsPhoneNumber, trackerFactory, smsPhoneCountries, dispatchers);
  }
}
