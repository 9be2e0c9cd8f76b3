/*
 * Supplies an OTPublishersHeadlessSDK object. get() takes a Context from the stored provider and
 * passes it to DataConsentModule.Companion.oneTrustHeadlessSDK. The static oneTrustHeadlessSDK
 * helper does the same work directly from a Context.
 */
package com.cytezo.dataconsent.di;

import android.content.Context;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataConsentModule_Companion_OneTrustHeadlessSDKFactory implements Factory<OTPublishersHeadlessSDK> {
  private final Provider<Context> applicationContextProvider;

  private DataConsentModule_Companion_OneTrustHeadlessSDKFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public OTPublishersHeadlessSDK get() {
    // Each call asks the provider for a context and calls the module method again, because this
    // class keeps no cached SDK object.
    return oneTrustHeadlessSDK(applicationContextProvider.get());
  }

  public static DataConsentModule_Companion_OneTrustHeadlessSDKFactory create(
      Provider<Context> applicationContextProvider) {
    return new DataConsentModule_Companion_OneTrustHeadlessSDKFactory(applicationContextProvider);
  }

  public static OTPublishersHeadlessSDK oneTrustHeadlessSDK(Context applicationContext) {
    // A null result from the module method is turned into an exception here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(DataConsentModule.Companion.oneTrustHeadlessSDK(applicationContext));
  }
}
