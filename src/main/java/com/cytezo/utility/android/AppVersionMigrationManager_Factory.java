/*
 * Assembles an AppVersionMigrationManager from five dependencies: shared preferences, the two
 * storage cleaners, the migrated-version data source and the current version name string. create()
 * only captures the providers, and nothing is resolved until get(). Each get() asks every provider
 * once and passes the results to newInstance() in constructor order, so each call yields a new
 * manager.
 */
package com.cytezo.utility.android;

import android.content.SharedPreferences;

import com.cytezo.utility.android.cleanup.InstabugStorageCleaner;
import com.cytezo.utility.android.cleanup.SurveyDataStoreCleaner;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppVersionMigrationManager_Factory implements Factory<AppVersionMigrationManager> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<InstabugStorageCleaner> instabugStorageCleanerProvider;

  private final Provider<SurveyDataStoreCleaner> surveyDataStoreCleanerProvider;

  private final Provider<MigratedVersionDataSource> migratedVersionDataSourceProvider;

  /**
   * The current version name is injected as a plain String and is resolved at each get(), like any
   * other dependency.
   */
  private final Provider<String> currentVersionNameProvider;

  private AppVersionMigrationManager_Factory(Provider<SharedPreferences> sharedPrefsProvider,
      Provider<InstabugStorageCleaner> instabugStorageCleanerProvider,
      Provider<SurveyDataStoreCleaner> surveyDataStoreCleanerProvider,
      Provider<MigratedVersionDataSource> migratedVersionDataSourceProvider,
      Provider<String> currentVersionNameProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.instabugStorageCleanerProvider = instabugStorageCleanerProvider;
    this.surveyDataStoreCleanerProvider = surveyDataStoreCleanerProvider;
    this.migratedVersionDataSourceProvider = migratedVersionDataSourceProvider;
    this.currentVersionNameProvider = currentVersionNameProvider;
  }

  @Override
  public AppVersionMigrationManager get() {
    // Each provider is called once per get(), in constructor-parameter order; because the five
    // parameter types all differ, a misordered argument here would not compile.
    return newInstance(sharedPrefsProvider.get(), instabugStorageCleanerProvider.get(), surveyDataStoreCleanerProvider.get(), migratedVersionDataSourceProvider.get(), currentVersionNameProvider.get());
  }

  public static AppVersionMigrationManager_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<InstabugStorageCleaner> instabugStorageCleanerProvider,
      Provider<SurveyDataStoreCleaner> surveyDataStoreCleanerProvider,
      Provider<MigratedVersionDataSource> migratedVersionDataSourceProvider,
      Provider<String> currentVersionNameProvider) {
    return new AppVersionMigrationManager_Factory(sharedPrefsProvider, instabugStorageCleanerProvider, surveyDataStoreCleanerProvider, migratedVersionDataSourceProvider, currentVersionNameProvider);
  }

  /**
   * Skips the providers and passes the given values straight to the constructor, so a manager can
   * be built wherever the dependencies are already resolved; get() also routes through here.
   */
  public static AppVersionMigrationManager newInstance(SharedPreferences sharedPrefs,
      InstabugStorageCleaner instabugStorageCleaner,
      SurveyDataStoreCleaner surveyDataStoreCleaner,
      MigratedVersionDataSource migratedVersionDataSource, String currentVersionName) {
    return new AppVersionMigrationManager(sharedPrefs, instabugStorageCleaner, surveyDataStoreCleaner, migratedVersionDataSource, currentVersionName);
  }
}
