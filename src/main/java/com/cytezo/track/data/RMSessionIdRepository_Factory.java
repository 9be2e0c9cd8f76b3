/*
 * Builds RMSessionIdRepository from two providers, one for SharedPreferences and one for coroutine
 * dispatchers. create() keeps the providers. get() resolves both, in that order, on every call and
 * hands them to newInstance(), which calls the constructor.
 */
package com.cytezo.track.data;

import android.content.SharedPreferences;

import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RMSessionIdRepository_Factory implements Factory<RMSessionIdRepository> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<CoroutineDispatchers> dispatchersProvider;

    /**
     * Private constructor; instances come only from create().
     */
    private RMSessionIdRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<CoroutineDispatchers> dispatchersProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public RMSessionIdRepository get() {
        // Nothing is cached here, so calling get() twice builds two repositories. They share the
        // preferences and dispatchers only if the providers return the same objects.
        return newInstance(sharedPreferencesProvider.get(), dispatchersProvider.get());
    }

    public static RMSessionIdRepository_Factory create(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<CoroutineDispatchers> dispatchersProvider) {
        return new RMSessionIdRepository_Factory(sharedPreferencesProvider, dispatchersProvider);
    }

    public static RMSessionIdRepository newInstance(SharedPreferences sharedPreferences,
            CoroutineDispatchers dispatchers) {
        return new RMSessionIdRepository(sharedPreferences, dispatchers);
    }
}
