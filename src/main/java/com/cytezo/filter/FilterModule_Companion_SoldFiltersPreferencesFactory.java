/*
 * Builds the sold-filters RmDataStore from the Application alone through
 * FilterModule.Companion.soldFiltersPreferences. Unlike the buy and rent factories, it takes no
 * RMKeyStore.
 */
package com.cytezo.filter;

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
public final class FilterModule_Companion_SoldFiltersPreferencesFactory implements Factory<RmDataStore> {
  private final Provider<Application> applicationProvider;

  private FilterModule_Companion_SoldFiltersPreferencesFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RmDataStore get() {
    // Requests the Application on every get(); nothing is stored between calls.
    return soldFiltersPreferences(applicationProvider.get());
  }

  public static FilterModule_Companion_SoldFiltersPreferencesFactory create(
      Provider<Application> applicationProvider) {
    return new FilterModule_Companion_SoldFiltersPreferencesFactory(applicationProvider);
  }

  public static RmDataStore soldFiltersPreferences(Application application) {
    // A null from the module method raises a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(FilterModule.Companion.soldFiltersPreferences(application));
  }
}
