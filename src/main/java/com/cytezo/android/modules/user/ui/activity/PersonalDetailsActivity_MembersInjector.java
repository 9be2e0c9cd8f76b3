/*
 * Injects only an ActivityOrientationLocker into a PersonalDetailsActivity; no view model factory
 * or provider is set here. injectMembers reads the provider on each call and assigns the result
 * through injectOrientationLocker.
 */
package com.cytezo.android.modules.user.ui.activity;

import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PersonalDetailsActivity_MembersInjector implements MembersInjector<PersonalDetailsActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private PersonalDetailsActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
  }

  public static MembersInjector<PersonalDetailsActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    return new PersonalDetailsActivity_MembersInjector(orientationLockerProvider);
  }

  @Override
  public void injectMembers(PersonalDetailsActivity instance) {
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  public static void injectOrientationLocker(PersonalDetailsActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }
}
