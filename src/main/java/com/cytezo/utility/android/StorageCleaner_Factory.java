/*
 * Builds StorageCleaner objects for Dagger, passing in whatever SharedPreferences the stored
 * provider returns at each get call. newInstance also lets callers pass the preferences in
 * directly.
 */
package com.cytezo.utility.android;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StorageCleaner_Factory implements Factory<StorageCleaner> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private StorageCleaner_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public StorageCleaner get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static StorageCleaner_Factory create(Provider<SharedPreferences> sharedPrefsProvider) {
    return new StorageCleaner_Factory(sharedPrefsProvider);
  }

  /**
   * Nothing is cached here: each call returns a separate cleaner wrapping the given preferences
   * object.
   */
  public static StorageCleaner newInstance(SharedPreferences sharedPrefs) {
    return new StorageCleaner(sharedPrefs);
  }
}
