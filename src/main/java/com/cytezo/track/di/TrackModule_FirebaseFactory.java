/*
 * Dagger factory for the FirebaseAnalytics binding: get takes a context from its provider on each
 * call and passes it through the static firebase helper to TrackModule.firebase.
 */
package com.cytezo.track.di;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TrackModule_FirebaseFactory implements Factory<FirebaseAnalytics> {
    private final TrackModule module;

    private final Provider<Context> contextProvider;

    private TrackModule_FirebaseFactory(TrackModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FirebaseAnalytics get() {
        return firebase(module, contextProvider.get());
    }

    public static TrackModule_FirebaseFactory create(TrackModule module,
            Provider<Context> contextProvider) {
        return new TrackModule_FirebaseFactory(module, contextProvider);
    }

    public static FirebaseAnalytics firebase(TrackModule instance, Context context) {
        // checkNotNullFromProvides throws if the provides method returns null, so a null here
        // fails at once instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.firebase(context));
    }
}
