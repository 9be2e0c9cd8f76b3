/*
 * Builds BrazePushNotificationOpenTracker objects for Dagger from a provider of the Braze SDK
 * object and a provider of the data consent use case. create stores both providers. get resolves
 * them on each call, Braze first, and passes the results to newInstance, which calls the
 * constructor.
 */
package com.cytezo.notification.data;

import com.braze.Braze;
import com.cytezo.domain.consent.DataConsentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrazePushNotificationOpenTracker_Factory implements Factory<BrazePushNotificationOpenTracker> {
  private final Provider<Braze> brazeProvider;

  private final Provider<DataConsentUseCase> dataConsentUseCaseProvider;

  private BrazePushNotificationOpenTracker_Factory(Provider<Braze> brazeProvider,
      Provider<DataConsentUseCase> dataConsentUseCaseProvider) {
    this.brazeProvider = brazeProvider;
    this.dataConsentUseCaseProvider = dataConsentUseCaseProvider;
  }

  @Override
  public BrazePushNotificationOpenTracker get() {
    // Each call yields a new tracker; whether the Braze object and consent use case are shared
    // between trackers depends on the providers.
    return newInstance(brazeProvider.get(), dataConsentUseCaseProvider.get());
  }

  public static BrazePushNotificationOpenTracker_Factory create(
      Provider<Braze> brazeProvider, Provider<DataConsentUseCase> dataConsentUseCaseProvider) {
    return new BrazePushNotificationOpenTracker_Factory(brazeProvider, dataConsentUseCaseProvider);
  }

  public static BrazePushNotificationOpenTracker newInstance(Braze braze,
      DataConsentUseCase dataConsentUseCase) {
    return new BrazePushNotificationOpenTracker(braze, dataConsentUseCase);
  }
}
