/*
 * Supplies the RmDataStore for Activity Centre preferences by passing the Application from its
 * provider to ActivityCentrePreferencesModule.Companion. get defers to the static
 * activityCentrePreferencesDataStore, which delegates to the module.
 */
package com.cytezo.useractivity.di;

import android.app.Application;

import com.cytezo.utility.android.RmDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityCentrePreferencesModule_Companion_ActivityCentrePreferencesDataStoreFactory implements Factory<RmDataStore> {
  private final Provider<Application> applicationProvider;

  private ActivityCentrePreferencesModule_Companion_ActivityCentrePreferencesDataStoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RmDataStore get() {
    // The Application is fetched on each get call, not when the factory is created.
    return activityCentrePreferencesDataStore(applicationProvider.get());
  }

  public static ActivityCentrePreferencesModule_Companion_ActivityCentrePreferencesDataStoreFactory create(
      Provider<Application> applicationProvider) {
    return new ActivityCentrePreferencesModule_Companion_ActivityCentrePreferencesDataStoreFactory(applicationProvider);
  }

  public static RmDataStore activityCentrePreferencesDataStore(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null data store.
    return Preconditions.checkNotNullFromProvides(ActivityCentrePreferencesModule.Companion.activityCentrePreferencesDataStore(application));
  }
}
