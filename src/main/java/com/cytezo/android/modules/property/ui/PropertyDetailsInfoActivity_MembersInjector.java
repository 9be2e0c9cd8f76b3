/*
 * Fills PropertyDetailsInfoActivity's orientation locker and tracker fields from two providers.
 * create captures the providers, and injectMembers resolves each one once per call and assigns the
 * results. The static inject methods allow a single field to be set on its own.
 */
package com.cytezo.android.modules.property.ui;

import com.cytezo.android.modules.property.domain.track.PropertyDetailsInfoTracker;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PropertyDetailsInfoActivity_MembersInjector implements MembersInjector<PropertyDetailsInfoActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<PropertyDetailsInfoTracker> trackerProvider;

  private PropertyDetailsInfoActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<PropertyDetailsInfoTracker> trackerProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<PropertyDetailsInfoActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<PropertyDetailsInfoTracker> trackerProvider) {
    // Only stores the providers; resolving them waits until injectMembers.
    return new PropertyDetailsInfoActivity_MembersInjector(orientationLockerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(PropertyDetailsInfoActivity instance) {
    // The orientation locker is assigned before the tracker, and each provider is queried on every
    // injectMembers call.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectOrientationLocker(PropertyDetailsInfoActivity instance,
      ActivityOrientationLocker orientationLocker) {
    // A direct write to a field visible from this package, with no null check on the value.
    instance.orientationLocker = orientationLocker;
  }

  public static void injectTracker(PropertyDetailsInfoActivity instance,
      PropertyDetailsInfoTracker tracker) {
    instance.tracker = tracker;
  }
}
