/*
 * Supplies OnboardingStatusRepository objects built from an OnboardingStatusClient. get pulls the
 * client from the stored provider on each call and passes it to newInstance, so each get builds a
 * new repository; any sharing is decided by whatever wraps this factory. create only stores the
 * provider and does not fetch the client yet.
 */
package com.cytezo.account.onboarding.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingStatusRepository_Factory implements Factory<OnboardingStatusRepository> {
  private final Provider<OnboardingStatusClient> onboardingStatusClientProvider;

  private OnboardingStatusRepository_Factory(
      Provider<OnboardingStatusClient> onboardingStatusClientProvider) {
    this.onboardingStatusClientProvider = onboardingStatusClientProvider;
  }

  @Override
  public OnboardingStatusRepository get() {
    return newInstance(onboardingStatusClientProvider.get());
  }

  public static OnboardingStatusRepository_Factory create(
      Provider<OnboardingStatusClient> onboardingStatusClientProvider) {
    return new OnboardingStatusRepository_Factory(onboardingStatusClientProvider);
  }

  /**
   * Builds the repository directly, with no provider involved.
   */
  public static OnboardingStatusRepository newInstance(OnboardingStatusClient onboardingStatusClient) {
    return new OnboardingStatusRepository(onboardingStatusClient);
  }
}
