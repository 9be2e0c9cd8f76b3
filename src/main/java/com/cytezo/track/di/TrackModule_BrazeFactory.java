/*
 * Supplies the Braze instance by calling TrackModule.braze() with a context and a
 * BrazeDataCollectionPolicy taken from providers. get() resolves both providers and goes through
 * the static braze() helper, which rejects a null result.
 */
package com.cytezo.track.di;

import android.content.Context;

import com.braze.Braze;
import com.cytezo.track.data.BrazeDataCollectionPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TrackModule_BrazeFactory implements Factory<Braze> {
    /**
     * The module object whose braze() method actually builds the client; this class only supplies
     * its arguments.
     */
    private final TrackModule module;

    private final Provider<Context> contextProvider;

    private final Provider<BrazeDataCollectionPolicy> dataCollectionPolicyProvider;

    private TrackModule_BrazeFactory(TrackModule module, Provider<Context> contextProvider,
            Provider<BrazeDataCollectionPolicy> dataCollectionPolicyProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dataCollectionPolicyProvider = dataCollectionPolicyProvider;
    }

    @Override
    public Braze get() {
        return braze(module, contextProvider.get(), dataCollectionPolicyProvider.get());
    }

    public static TrackModule_BrazeFactory create(TrackModule module,
            Provider<Context> contextProvider,
            Provider<BrazeDataCollectionPolicy> dataCollectionPolicyProvider) {
        return new TrackModule_BrazeFactory(module, contextProvider, dataCollectionPolicyProvider);
    }

    public static Braze braze(TrackModule instance, Context context,
            BrazeDataCollectionPolicy dataCollectionPolicy) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers of get() never receive a null Braze.
        return Preconditions.checkNotNullFromProvides(instance.braze(context, dataCollectionPolicy));
    }
}
