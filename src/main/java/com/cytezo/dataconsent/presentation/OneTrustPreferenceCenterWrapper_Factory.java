/*
 * Builds OneTrustPreferenceCenterWrapper objects. The factory keeps providers for an
 * OTPublishersHeadlessSDK, a preference-center tracker and a preference-center use case. get()
 * resolves each and passes them to newInstance, which calls the wrapper constructor. The SDK
 * provider can be fed by DataConsentModule_Companion_OneTrustHeadlessSDKFactory, and the tracker
 * provider by DataConsentPreferenceCenterTracker_Factory.
 */
package com.cytezo.dataconsent.presentation;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.cytezo.dataconsent.domain.DataConsentPreferenceCenterTracker;
import com.cytezo.dataconsent.domain.DataConsentPreferenceCenterUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OneTrustPreferenceCenterWrapper_Factory implements Factory<OneTrustPreferenceCenterWrapper> {
  // Source of the SDK object, the wrapper's first constructor argument.
  private final Provider<OTPublishersHeadlessSDK> oneTrustProvider;

  private final Provider<DataConsentPreferenceCenterTracker> trackerProvider;

  private final Provider<DataConsentPreferenceCenterUseCase> preferenceCenterUseCaseProvider;

  private OneTrustPreferenceCenterWrapper_Factory(Provider<OTPublishersHeadlessSDK> oneTrustProvider,
      Provider<DataConsentPreferenceCenterTracker> trackerProvider,
      Provider<DataConsentPreferenceCenterUseCase> preferenceCenterUseCaseProvider) {
    this.oneTrustProvider = oneTrustProvider;
    this.trackerProvider = trackerProvider;
    this.preferenceCenterUseCaseProvider = preferenceCenterUseCaseProvider;
  }

  @Override
  public OneTrustPreferenceCenterWrapper get() {
    // Providers are resolved left to right: SDK, tracker, then use case. Each get() returns a new
    // wrapper.
    return newInstance(oneTrustProvider.get(), trackerProvider.get(), preferenceCenterUseCaseProvider.get());
  }

  public static OneTrustPreferenceCenterWrapper_Factory create(
      Provider<OTPublishersHeadlessSDK> oneTrustProvider,
      Provider<DataConsentPreferenceCenterTracker> trackerProvider,
      Provider<DataConsentPreferenceCenterUseCase> preferenceCenterUseCaseProvider) {
    return new OneTrustPreferenceCenterWrapper_Factory(oneTrustProvider, trackerProvider, preferenceCenterUseCaseProvider);
  }

  // Direct construction path. The argument order (SDK, tracker, use case) must match the wrapper
  // constructor.
  public static OneTrustPreferenceCenterWrapper newInstance(OTPublishersHeadlessSDK oneTrust,
      DataConsentPreferenceCenterTracker tracker,
      DataConsentPreferenceCenterUseCase preferenceCenterUseCase) {
    return new OneTrustPreferenceCenterWrapper(oneTrust, tracker, preferenceCenterUseCase);
  }
}
