/*
 * Supplies the OnboardingStatusClient by passing a Retrofit instance to
 * OnboardingStatusModule.Companion.onboardingStatusClient. get resolves Retrofit from the provider
 * on each call and runs the static onboardingStatusClient. If the module method returns null, that
 * method throws a NullPointerException instead of passing the null on. create stores the provider
 * without resolving Retrofit.
 */
package com.cytezo.account.onboarding.di;

import com.cytezo.account.onboarding.data.OnboardingStatusClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class OnboardingStatusModule_Companion_OnboardingStatusClientFactory implements Factory<OnboardingStatusClient> {
  private final Provider<Retrofit> retrofitProvider;

  private OnboardingStatusModule_Companion_OnboardingStatusClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingStatusClient get() {
    return onboardingStatusClient(retrofitProvider.get());
  }

  public static OnboardingStatusModule_Companion_OnboardingStatusClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OnboardingStatusModule_Companion_OnboardingStatusClientFactory(retrofitProvider);
  }

  public static OnboardingStatusClient onboardingStatusClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OnboardingStatusModule.Companion.onboardingStatusClient(retrofit));
  }
}
