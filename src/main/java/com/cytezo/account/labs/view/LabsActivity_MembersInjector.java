/*
 * Fills the orientationLocker field of a LabsActivity. The create method wraps a provider of
 * ActivityOrientationLocker, and injectMembers resolves that provider and assigns the result
 * through the static injectOrientationLocker.
 */
package com.cytezo.account.labs.view;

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
public final class LabsActivity_MembersInjector implements MembersInjector<LabsActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private LabsActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
  }

  public static MembersInjector<LabsActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    return new LabsActivity_MembersInjector(orientationLockerProvider);
  }

  @Override
  public void injectMembers(LabsActivity instance) {
    // The provider is asked again on each call, so each activity receives whatever instance the
    // provider returns at that time.
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  public static void injectOrientationLocker(LabsActivity instance,
      ActivityOrientationLocker orientationLocker) {
    // Writes the field directly, so the field must stay accessible from this package.
    instance.orientationLocker = orientationLocker;
  }
}
