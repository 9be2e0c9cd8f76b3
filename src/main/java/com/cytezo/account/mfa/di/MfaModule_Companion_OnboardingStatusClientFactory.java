/*
 * Provides an SmsPhoneNumberClient by passing a Retrofit instance to
 * MfaModule.Companion.onboardingStatusClient. get() fetches the Retrofit on every call, and the
 * static onboardingStatusClient method does the delegation and the null check.
 */
package com.cytezo.account.mfa.di;

import com.cytezo.account.mfa.data.sms.SmsPhoneNumberClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class MfaModule_Companion_OnboardingStatusClientFactory implements Factory<SmsPhoneNumberClient> {
  private final Provider<Retrofit> retrofitProvider;

  private MfaModule_Companion_OnboardingStatusClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmsPhoneNumberClient get() {
    return onboardingStatusClient(retrofitProvider.get());
  }

  public static MfaModule_Companion_OnboardingStatusClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MfaModule_Companion_OnboardingStatusClientFactory(retrofitProvider);
  }

  public static SmsPhoneNumberClient onboardingStatusClient(Retrofit retrofit) {
    // The returned type is SmsPhoneNumberClient, the same type the SMS repository factory
    // requests. A null from the module method causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MfaModule.Companion.onboardingStatusClient(retrofit));
  }
}
