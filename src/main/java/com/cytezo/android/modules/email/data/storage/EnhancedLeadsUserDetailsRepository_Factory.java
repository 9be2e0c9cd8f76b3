/*
 * Builds EnhancedLeadsUserDetailsRepository instances backed by a SharedPreferences from the
 * single provider. The provider is resolved on each get. Which preferences the repository reads
 * and writes is therefore decided by the binding that supplies SharedPreferences, not by this
 * class. newInstance lets a caller that already holds preferences build the repository directly.
 */
package com.cytezo.android.modules.email.data.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnhancedLeadsUserDetailsRepository_Factory implements Factory<EnhancedLeadsUserDetailsRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private EnhancedLeadsUserDetailsRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EnhancedLeadsUserDetailsRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static EnhancedLeadsUserDetailsRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EnhancedLeadsUserDetailsRepository_Factory(sharedPreferencesProvider);
  }

  public static EnhancedLeadsUserDetailsRepository newInstance(
      SharedPreferences sharedPreferences) {
    return new EnhancedLeadsUserDetailsRepository(sharedPreferences);
  }
}
