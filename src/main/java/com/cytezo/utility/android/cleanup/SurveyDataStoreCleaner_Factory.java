/*
 * Builds a SurveyDataStoreCleaner from two RmDataStore dependencies, one for general preferences
 * and one for activity centre preferences. Both are resolved in get() on every call, and a new
 * cleaner is returned each time.
 */
package com.cytezo.utility.android.cleanup;

import com.cytezo.utility.android.RmDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SurveyDataStoreCleaner_Factory implements Factory<SurveyDataStoreCleaner> {
  /**
   * Both providers have the same type, RmDataStore, so the compiler cannot catch a swap. The
   * general store must stay first and the activity centre store second in create(), get() and
   * newInstance() alike.
   */
  private final Provider<RmDataStore> generalPreferencesProvider;

  private final Provider<RmDataStore> activityCentrePreferencesProvider;

  private SurveyDataStoreCleaner_Factory(Provider<RmDataStore> generalPreferencesProvider,
      Provider<RmDataStore> activityCentrePreferencesProvider) {
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.activityCentrePreferencesProvider = activityCentrePreferencesProvider;
  }

  @Override
  public SurveyDataStoreCleaner get() {
    return newInstance(generalPreferencesProvider.get(), activityCentrePreferencesProvider.get());
  }

  public static SurveyDataStoreCleaner_Factory create(
      Provider<RmDataStore> generalPreferencesProvider,
      Provider<RmDataStore> activityCentrePreferencesProvider) {
    return new SurveyDataStoreCleaner_Factory(generalPreferencesProvider, activityCentrePreferencesProvider);
  }

  public static SurveyDataStoreCleaner newInstance(RmDataStore generalPreferences,
      RmDataStore activityCentrePreferences) {
    return new SurveyDataStoreCleaner(generalPreferences, activityCentrePreferences);
  }
}
