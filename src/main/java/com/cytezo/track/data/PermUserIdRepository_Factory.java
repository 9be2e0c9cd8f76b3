/*
 * Builds PermUserIdRepository from the SharedPreferences given by a provider. create() stores the
 * provider, and get() resolves it each time before calling the constructor through newInstance().
 */
package com.cytezo.track.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermUserIdRepository_Factory implements Factory<PermUserIdRepository> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private PermUserIdRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public PermUserIdRepository get() {
        // The factory holds no repository. Each get() constructs a new one around whatever
        // SharedPreferences the provider returns.
        return newInstance(sharedPreferencesProvider.get());
    }

    public static PermUserIdRepository_Factory create(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new PermUserIdRepository_Factory(sharedPreferencesProvider);
    }

    public static PermUserIdRepository newInstance(SharedPreferences sharedPreferences) {
        return new PermUserIdRepository(sharedPreferences);
    }
}
