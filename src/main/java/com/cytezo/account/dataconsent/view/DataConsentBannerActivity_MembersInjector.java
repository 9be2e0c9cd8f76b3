/*
 * Fills two fields on a DataConsentBannerActivity that already exists: an
 * ActivityOrientationLocker and a DataConsentPreferenceCenterHelper. create stores one provider
 * for each field. injectMembers reads the orientation locker provider first and the helper
 * provider second, and assigns each value through its own static method. Those static methods
 * write the activity's fields directly, so they rely on the fields being visible from this
 * package, and they can also be called on their own.
 */
package com.cytezo.account.dataconsent.view;

import com.cytezo.account.dataconsent.presentation.DataConsentPreferenceCenterHelper;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataConsentBannerActivity_MembersInjector implements MembersInjector<DataConsentBannerActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<DataConsentPreferenceCenterHelper> dataConsentPreferenceCenterHelperProvider;

  private DataConsentBannerActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<DataConsentPreferenceCenterHelper> dataConsentPreferenceCenterHelperProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.dataConsentPreferenceCenterHelperProvider = dataConsentPreferenceCenterHelperProvider;
  }

  @Override
  public void injectMembers(DataConsentBannerActivity instance) {
    // Nothing is constructed here: the activity passed in is only assigned to, so a null instance
    // fails with a NullPointerException on this first field write.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectDataConsentPreferenceCenterHelper(instance, dataConsentPreferenceCenterHelperProvider.get());
  }

  public static MembersInjector<DataConsentBannerActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<DataConsentPreferenceCenterHelper> dataConsentPreferenceCenterHelperProvider) {
    return new DataConsentBannerActivity_MembersInjector(orientationLockerProvider, dataConsentPreferenceCenterHelperProvider);
  }

  public static void injectOrientationLocker(DataConsentBannerActivity instance,
      ActivityOrientationLocker orientationLocker) {
    // Plain assignment with no null check, so whatever the provider returned, null included, is
    // stored as it is.
    instance.orientationLocker = orientationLocker;
  }

  public static void injectDataConsentPreferenceCenterHelper(DataConsentBannerActivity instance,
      DataConsentPreferenceCenterHelper dataConsentPreferenceCenterHelper) {
    instance.dataConsentPreferenceCenterHelper = dataConsentPreferenceCenterHelper;
  }
}
