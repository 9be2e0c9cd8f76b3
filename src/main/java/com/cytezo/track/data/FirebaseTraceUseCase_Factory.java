/*
 * Creates FirebaseTraceUseCase objects that pair a caller-given screen name with a
 * FirebasePerformance taken from a provider. It does not implement the no-argument Factory
 * interface, because get() needs the screen name.
 */
package com.cytezo.track.data;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Provider;

public final class FirebaseTraceUseCase_Factory {
    private final Provider<FirebasePerformance> firebasePerformanceProvider;

    private FirebaseTraceUseCase_Factory(Provider<FirebasePerformance> firebasePerformanceProvider) {
        this.firebasePerformanceProvider = firebasePerformanceProvider;
    }

    /**
     * FirebasePerformance is fetched from the provider on each call and then passed, together with
     * the screen name, to the constructor.
     */
    public FirebaseTraceUseCase get(String screenName) {
        return newInstance(screenName, firebasePerformanceProvider.get());
    }

    public static FirebaseTraceUseCase_Factory create(Provider<FirebasePerformance> firebasePerformanceProvider) {
        return new FirebaseTraceUseCase_Factory(firebasePerformanceProvider);
    }

    public static FirebaseTraceUseCase newInstance(String screenName,
            FirebasePerformance firebasePerformance) {
        return new FirebaseTraceUseCase(screenName, firebasePerformance);
    }
}
