/*
 * Builds the Google Analytics tracking chain in a fixed order: the constructor sets up one
 * GoogleAnalytics instance, tracker turns it into a Tracker stamped with the app version,
 * trackingRepository wraps that tracker, and trackEvent joins the repository with the auth context
 * into a use case. Each method takes the previous one's result, so the chain only works when they
 * are called in that order.
 */
package com.cytezo.android.modules.tracking.di;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.cytezo.android.application.InstallationInfo;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.tracking.data.GoogleAnalyticsRepository;
import com.cytezo.android.modules.tracking.domain.repository.TrackingRepository;
import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase;

public class TrackingModule {

    private GoogleAnalytics analytics;

    public TrackingModule(final Context context) {
        // getInstance returns the process-wide analytics object, so every module built on the same
        // app shares it; hits are then sent in batches every 30 seconds.
        analytics = GoogleAnalytics.getInstance(context);
        analytics.setLocalDispatchPeriod(30);
    }

    GoogleAnalytics analytics() {
        return analytics;
    }

    public Tracker tracker(final GoogleAnalytics analytics) {
        // Each call makes a new Tracker; the app version is set here so every hit sent through it
        // carries that version.
        final Tracker tracker = analytics.newTracker("UA-00000000-0");
        tracker.setAppVersion(InstallationInfo.getAppVersion());
        return tracker;
    }

    public TrackingRepository trackingRepository(final Tracker tracker) {
        return new GoogleAnalyticsRepository(tracker);
    }

    public TrackEventUseCase trackEvent(TrackingRepository repository, AuthContext authContext) {
        return new TrackEventUseCase(repository, authContext);
    }

}
