/*
 * Fills two fields of a DataConsentBannerActivity from providers: orientationLocker and
 * dataConsentPreferenceCenterHelper. injectMembers reads one value from each provider and writes
 * it through the static inject helpers. Those helpers can also be called alone to set a single
 * field.
 */
package com.cytezo.dataconsent.view;

import com.cytezo.dataconsent.presentation.DataConsentPreferenceCenterHelper;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataConsentBannerActivity_MembersInjector implements MembersInjector<DataConsentBannerActivity> {
  // Supplies the ActivityOrientationLocker written into the activity's orientationLocker field.
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<DataConsentPreferenceCenterHelper> dataConsentPreferenceCenterHelperProvider;

  private DataConsentBannerActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<DataConsentPreferenceCenterHelper> dataConsentPreferenceCenterHelperProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.dataConsentPreferenceCenterHelperProvider = dataConsentPreferenceCenterHelperProvider;
  }

  public static MembersInjector<DataConsentBannerActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<DataConsentPreferenceCenterHelper> dataConsentPreferenceCenterHelperProvider) {
    return new DataConsentBannerActivity_MembersInjector(orientationLockerProvider, dataConsentPreferenceCenterHelperProvider);
  }

  @Override
  public void injectMembers(DataConsentBannerActivity instance) {
    // The locker is injected before the helper. Each call asks the providers again, so a second
    // call overwrites both fields with fresh values.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectDataConsentPreferenceCenterHelper(instance, dataConsentPreferenceCenterHelperProvider.get());
  }

  public static void injectOrientationLocker(DataConsentBannerActivity instance,
      ActivityOrientationLocker orientationLocker) {
    // Writes the field directly, so the activity field must be visible from this package rather
    // than private.
    instance.orientationLocker = orientationLocker;
  }

  public static void injectDataConsentPreferenceCenterHelper(DataConsentBannerActivity instance,
      DataConsentPreferenceCenterHelper dataConsentPreferenceCenterHelper) {
    // Same direct write for the preference-center helper field.
    instance.dataConsentPreferenceCenterHelper = dataConsentPreferenceCenterHelper;
  }
}
