/*
 * Creates DataConsentAssetsProvider from a Context, its only dependency, taken from the stored
 * provider at get() time.
 */
package com.cytezo.dataconsent.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataConsentAssetsProvider_Factory implements Factory<DataConsentAssetsProvider> {
  /**
   * Provider of the Context handed unchanged to the DataConsentAssetsProvider constructor; this
   * class does no checking of which Context it receives.
   */
  private final Provider<Context> applicationContextProvider;

  private DataConsentAssetsProvider_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DataConsentAssetsProvider get() {
    // Every call builds a new DataConsentAssetsProvider.
    return newInstance(applicationContextProvider.get());
  }

  public static DataConsentAssetsProvider_Factory create(
      Provider<Context> applicationContextProvider) {
    return new DataConsentAssetsProvider_Factory(applicationContextProvider);
  }

  public static DataConsentAssetsProvider newInstance(Context applicationContext) {
    return new DataConsentAssetsProvider(applicationContext);
  }
}
