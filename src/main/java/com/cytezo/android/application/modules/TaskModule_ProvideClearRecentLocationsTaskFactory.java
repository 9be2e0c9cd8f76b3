/*
 * Makes TaskModule.provideClearRecentLocationsTask available as a Dagger Factory of
 * ClearRecentLocationsTaskFactory. It carries a Provider of RecentLocationsProvider through to the
 * module, which calls get() on it once for every ClearRecentLocationsTask it creates.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.search.service.location.RecentLocationsProvider;
import com.cytezo.android.modules.search.service.location.task.ClearRecentLocationsTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideClearRecentLocationsTaskFactory implements Factory<ClearRecentLocationsTaskFactory> {
    private final TaskModule module;

    /**
     * This field holds the Provider itself, not a RecentLocationsProvider, and is forwarded as is
     * on each get().
     */
    private final Provider<RecentLocationsProvider> recentLocationsProvider;

    public TaskModule_ProvideClearRecentLocationsTaskFactory(TaskModule module, Provider<RecentLocationsProvider> recentLocationsProvider) {
        this.module = module;
        this.recentLocationsProvider = recentLocationsProvider;
    }

    @Override
    public ClearRecentLocationsTaskFactory get() {
        // Each call asks the module for a new factory object, and none is kept here.
        return proxyProvideClearRecentLocationsTask(module, recentLocationsProvider);
    }

    public static TaskModule_ProvideClearRecentLocationsTaskFactory create(TaskModule module, Provider<RecentLocationsProvider> recentLocationsProvider) {
        return new TaskModule_ProvideClearRecentLocationsTaskFactory(module, recentLocationsProvider);
    }

    public static ClearRecentLocationsTaskFactory proxyProvideClearRecentLocationsTask(TaskModule instance, Provider<RecentLocationsProvider> recentLocationsProvider) {
        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideClearRecentLocationsTask(recentLocationsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

}
