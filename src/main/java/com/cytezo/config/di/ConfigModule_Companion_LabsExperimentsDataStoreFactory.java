/*
 * Provides the RmDataStore for labs experiments by passing the Application to
 * ConfigModule.Companion.labsExperimentsDataStore and rejecting a null result.
 */
package com.cytezo.config.di;

import android.app.Application;

import com.cytezo.utility.android.RmDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConfigModule_Companion_LabsExperimentsDataStoreFactory implements Factory<RmDataStore> {
  private final Provider<Application> applicationProvider;

  private ConfigModule_Companion_LabsExperimentsDataStoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RmDataStore get() {
    // The Application is looked up on every call and nothing is cached here, so repeated get()
    // calls invoke the module method repeatedly.
    return labsExperimentsDataStore(applicationProvider.get());
  }

  public static ConfigModule_Companion_LabsExperimentsDataStoreFactory create(
      Provider<Application> applicationProvider) {
    return new ConfigModule_Companion_LabsExperimentsDataStoreFactory(applicationProvider);
  }

  public static RmDataStore labsExperimentsDataStore(Application application) {
    // A null return from the module method raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(ConfigModule.Companion.labsExperimentsDataStore(application));
  }
}
