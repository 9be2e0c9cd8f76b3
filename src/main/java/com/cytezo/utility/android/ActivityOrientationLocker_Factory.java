/*
 * Supplies ActivityOrientationLocker objects to the Dagger graph through a stateless factory:
 * create() always returns one shared factory held by InstanceHolder, while each get() builds a new
 * locker through newInstance().
 */
package com.cytezo.utility.android;

import dagger.internal.Factory;

public final class ActivityOrientationLocker_Factory implements Factory<ActivityOrientationLocker> {
  @Override
  public ActivityOrientationLocker get() {
    return newInstance();
  }

  public static ActivityOrientationLocker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityOrientationLocker newInstance() {
    return new ActivityOrientationLocker();
  }

  private static final class InstanceHolder {
    static final ActivityOrientationLocker_Factory INSTANCE = new ActivityOrientationLocker_Factory();
  }
}
