/*
 * Supplies FirebasePerformance by calling TrackModule.firebasePerformance() on the stored module
 * each time get() runs.
 */
package com.cytezo.track.di;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackModule_FirebasePerformanceFactory implements Factory<FirebasePerformance> {
    private final TrackModule module;

    private TrackModule_FirebasePerformanceFactory(TrackModule module) {
        this.module = module;
    }

    @Override
    public FirebasePerformance get() {
        return firebasePerformance(module);
    }

    public static TrackModule_FirebasePerformanceFactory create(TrackModule module) {
        return new TrackModule_FirebasePerformanceFactory(module);
    }

    public static FirebasePerformance firebasePerformance(TrackModule instance) {
        // A null from the module method fails here with NullPointerException instead of being
        // passed on to whatever depends on it.
        return Preconditions.checkNotNullFromProvides(instance.firebasePerformance());
    }
}
