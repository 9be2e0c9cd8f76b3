/*
 * Builds the buy-filters RmDataStore from the Application and an RMKeyStore by delegating to
 * FilterModule.Companion. get pulls both inputs from their providers on each call and returns
 * whatever the module method yields for them.
 */
package com.cytezo.filter;

import android.app.Application;

import com.cytezo.utility.android.RMKeyStore;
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
public final class FilterModule_Companion_BuyFiltersPreferencesFactory implements Factory<RmDataStore> {
  private final Provider<Application> applicationProvider;

  private final Provider<RMKeyStore> keyStoreProvider;

  private FilterModule_Companion_BuyFiltersPreferencesFactory(
      Provider<Application> applicationProvider, Provider<RMKeyStore> keyStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public RmDataStore get() {
    // Both providers are queried on every get(); this factory caches nothing itself.
    return buyFiltersPreferences(applicationProvider.get(), keyStoreProvider.get());
  }

  public static FilterModule_Companion_BuyFiltersPreferencesFactory create(
      Provider<Application> applicationProvider, Provider<RMKeyStore> keyStoreProvider) {
    return new FilterModule_Companion_BuyFiltersPreferencesFactory(applicationProvider, keyStoreProvider);
  }

  public static RmDataStore buyFiltersPreferences(Application application,
      RMKeyStore keyStore) {
    // checkNotNullFromProvides throws if the module method returns null, so a null store fails
    // here rather than at first use.
    return Preconditions.checkNotNullFromProvides(FilterModule.Companion.buyFiltersPreferences(application, keyStore));
  }
}
