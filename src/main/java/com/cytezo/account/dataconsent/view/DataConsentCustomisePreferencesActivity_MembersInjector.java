/*
 * Fills the orientationLocker field of a DataConsentCustomisePreferencesActivity after the
 * activity exists. injectMembers takes one ActivityOrientationLocker from the provider and passes
 * it to the static injectOrientationLocker, which assigns the field directly.
 */
package com.cytezo.account.dataconsent.view;

import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataConsentCustomisePreferencesActivity_MembersInjector implements MembersInjector<DataConsentCustomisePreferencesActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  public DataConsentCustomisePreferencesActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
  }

  public static MembersInjector<DataConsentCustomisePreferencesActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    return new DataConsentCustomisePreferencesActivity_MembersInjector(orientationLockerProvider);
  }

  @Override
  public void injectMembers(DataConsentCustomisePreferencesActivity instance) {
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  public static void injectOrientationLocker(DataConsentCustomisePreferencesActivity instance,
      ActivityOrientationLocker orientationLocker) {
    // Because the field is assigned directly, orientationLocker must stay non-private and visible
    // to this package, and any value set earlier is overwritten.
    instance.orientationLocker = orientationLocker;
  }
}
