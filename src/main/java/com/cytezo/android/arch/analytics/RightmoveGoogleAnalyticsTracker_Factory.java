/*
 * Dagger factory that builds the analytics tracker from three providers: the application context,
 * the Google Analytics Tracker and the auth context. create() only stores the providers, and
 * nothing is resolved until get(). Each get() call asks every provider for a value again and
 * returns a new tracker, so it is not a singleton on its own.
 */
package com.cytezo.android.arch.analytics;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;
import com.cytezo.domain.auth.AuthContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RightmoveGoogleAnalyticsTracker_Factory implements Factory<RightmoveGoogleAnalyticsTracker> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<AuthContext> authContextProvider;

  public RightmoveGoogleAnalyticsTracker_Factory(
      Provider<Context> applicationContextProvider,
      Provider<Tracker> trackerProvider,
      Provider<AuthContext> authContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.trackerProvider = trackerProvider;
    this.authContextProvider = authContextProvider;
  }

  @Override
  public RightmoveGoogleAnalyticsTracker get() {
    // Provider values are passed in constructor order: application context, Tracker, then auth
    // context.
    return new RightmoveGoogleAnalyticsTracker(
        applicationContextProvider.get(), trackerProvider.get(), authContextProvider.get());
  }

  public static RightmoveGoogleAnalyticsTracker_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Tracker> trackerProvider,
      Provider<AuthContext> authContextProvider) {
    return new RightmoveGoogleAnalyticsTracker_Factory(
        applicationContextProvider, trackerProvider, authContextProvider);
  }
}
