/*
 * Sets MIPScreeningActivity's orientationLocker field from a provider of
 * ActivityOrientationLocker. injectMembers fetches one value per call and passes it to the static
 * setter, which other code can also call with a value it already has.
 */
package com.cytezo.mortgage.presentation.mipscreening;

import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MIPScreeningActivity_MembersInjector implements MembersInjector<MIPScreeningActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private MIPScreeningActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
  }

  @Override
  public void injectMembers(MIPScreeningActivity instance) {
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  public static MembersInjector<MIPScreeningActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    return new MIPScreeningActivity_MembersInjector(orientationLockerProvider);
  }

  public static void injectOrientationLocker(MIPScreeningActivity instance,
      ActivityOrientationLocker orientationLocker) {
    // Assigns the field directly, so orientationLocker must stay visible to this package and
    // cannot be private.
    instance.orientationLocker = orientationLocker;
  }
}
