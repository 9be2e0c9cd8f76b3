/*
 * Builds OneTrustPreferenceCenterWrapper instances from three providers: the
 * OTPublishersHeadlessSDK object, a preference-center tracker and a preference-center use case.
 * create keeps the providers. Each get() call reads one value from each provider, in that order,
 * and hands the three values to newInstance, which invokes the constructor. Callers that already
 * hold the three dependencies can use newInstance without a factory.
 */
package com.cytezo.account.dataconsent.presentation;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.cytezo.account.dataconsent.domain.DataConsentPreferenceCenterTracker;
import com.cytezo.account.dataconsent.domain.DataConsentPreferenceCenterUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OneTrustPreferenceCenterWrapper_Factory implements Factory<OneTrustPreferenceCenterWrapper> {
  private final Provider<OTPublishersHeadlessSDK> oneTrustProvider;

  private final Provider<DataConsentPreferenceCenterTracker> trackerProvider;

  private final Provider<DataConsentPreferenceCenterUseCase> preferenceCenterUseCaseProvider;

  // Private, so callers get the factory only through create; no provider is queried while the
  // factory is being built.
  private OneTrustPreferenceCenterWrapper_Factory(
      Provider<OTPublishersHeadlessSDK> oneTrustProvider,
      Provider<DataConsentPreferenceCenterTracker> trackerProvider,
      Provider<DataConsentPreferenceCenterUseCase> preferenceCenterUseCaseProvider) {
    this.oneTrustProvider = oneTrustProvider;
    this.trackerProvider = trackerProvider;
    this.preferenceCenterUseCaseProvider = preferenceCenterUseCaseProvider;
  }

  @Override
  public OneTrustPreferenceCenterWrapper get() {
    // Each call queries every provider again, so whether several wrappers share one SDK object
    // depends on how that object's binding is scoped.
    return newInstance(oneTrustProvider.get(), trackerProvider.get(), preferenceCenterUseCaseProvider.get());
  }

  public static OneTrustPreferenceCenterWrapper_Factory create(
      Provider<OTPublishersHeadlessSDK> oneTrustProvider,
      Provider<DataConsentPreferenceCenterTracker> trackerProvider,
      Provider<DataConsentPreferenceCenterUseCase> preferenceCenterUseCaseProvider) {
    return new OneTrustPreferenceCenterWrapper_Factory(oneTrustProvider, trackerProvider, preferenceCenterUseCaseProvider);
  }

  // The argument order of SDK, tracker, then use case matches the constructor it forwards to.
  public static OneTrustPreferenceCenterWrapper newInstance(OTPublishersHeadlessSDK oneTrust,
      DataConsentPreferenceCenterTracker tracker,
      DataConsentPreferenceCenterUseCase preferenceCenterUseCase) {
    return new OneTrustPreferenceCenterWrapper(oneTrust, tracker, preferenceCenterUseCase);
  }
}
