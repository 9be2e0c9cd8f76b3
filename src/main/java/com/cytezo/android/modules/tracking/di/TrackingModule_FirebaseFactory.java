/*
 * Supplies FirebaseAnalytics through the Factory interface by asking TrackingModule.firebase() on
 * every get(). A null result is rejected with an exception rather than returned.
 */
package com.cytezo.android.modules.tracking.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingModule_FirebaseFactory implements Factory<FirebaseAnalytics> {
  private final TrackingModule module;

  public TrackingModule_FirebaseFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return firebase(module);
  }

  public static TrackingModule_FirebaseFactory create(TrackingModule module) {
    return new TrackingModule_FirebaseFactory(module);
  }

  /**
   * Whether every call gets the same FirebaseAnalytics object depends only on what the module's
   * firebase() returns.
   */
  public static FirebaseAnalytics firebase(TrackingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.firebase());
  }
}
