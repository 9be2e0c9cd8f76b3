/*
 * Sets the activity's orientation locker field from a provider when the activity is injected.
 */
package com.cytezo.android.modules.user.ui.activity;

import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChangeEmailActivity_MembersInjector implements MembersInjector<ChangeEmailActivity> {
  // The provider is queried on every injectMembers call.
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private ChangeEmailActivity_MembersInjector(Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
  }

  public static MembersInjector<ChangeEmailActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    return new ChangeEmailActivity_MembersInjector(orientationLockerProvider);
  }

  @Override
  public void injectMembers(ChangeEmailActivity instance) {
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  // Writes the lateinit property directly, so that property must stay non-private for this to
  // compile.
  public static void injectOrientationLocker(ChangeEmailActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }
}
