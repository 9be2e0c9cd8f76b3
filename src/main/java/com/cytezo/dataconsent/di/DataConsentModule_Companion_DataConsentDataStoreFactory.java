/*
 * Supplies the RmDataStore for the data-consent code. get() takes an Application from the stored
 * provider and passes it to DataConsentModule.Companion.dataConsentDataStore, and the static
 * dataConsentDataStore helper lets callers build the store from an Application without a factory
 * instance.
 */
package com.cytezo.dataconsent.di;

import android.app.Application;

import com.cytezo.utility.android.RmDataStore;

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
public final class DataConsentModule_Companion_DataConsentDataStoreFactory implements Factory<RmDataStore> {
  private final Provider<Application> applicationProvider;

  // Private, so instances come only from create().
  private DataConsentModule_Companion_DataConsentDataStoreFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RmDataStore get() {
    return dataConsentDataStore(applicationProvider.get());
  }

  public static DataConsentModule_Companion_DataConsentDataStoreFactory create(
      Provider<Application> applicationProvider) {
    return new DataConsentModule_Companion_DataConsentDataStoreFactory(applicationProvider);
  }

  public static RmDataStore dataConsentDataStore(Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so a null store never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(DataConsentModule.Companion.dataConsentDataStore(application));
  }
}
