/*
 * Dagger Factory that builds a TrackEventUseCase by taking a TrackingRepository and an AuthContext
 * from their providers and passing them to TrackingModule.trackEvent.
 */
package com.cytezo.android.modules.tracking.di;

import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.tracking.domain.repository.TrackingRepository;
import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_TrackEventFactory implements Factory<TrackEventUseCase> {
    private final TrackingModule module;

    /**
     * Stored as providers, so the repository and auth context are fetched on each get, not when
     * this factory is created.
     */
    private final Provider<TrackingRepository> repositoryProvider;

    private final Provider<AuthContext> authContextProvider;

    public TrackingModule_TrackEventFactory(TrackingModule module, Provider<TrackingRepository> repositoryProvider, Provider<AuthContext> authContextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.authContextProvider = authContextProvider;
    }

    @Override
    public TrackEventUseCase get() {
        // Java evaluates the arguments left to right, so the repository is resolved before the
        // auth context, and an exception from either stops the module call; nothing is cached
        // here, so each get returns a new use case.
        return Preconditions.checkNotNull(module.trackEvent(repositoryProvider.get(), authContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrackingModule_TrackEventFactory create(TrackingModule module, Provider<TrackingRepository> repositoryProvider, Provider<AuthContext> authContextProvider) {
        return new TrackingModule_TrackEventFactory(module, repositoryProvider, authContextProvider);
    }

    /**
     * Takes ready instances instead of providers, skipping provider lookup; a null result from the
     * module still throws NullPointerException.
     */
    public static TrackEventUseCase proxyTrackEvent(TrackingModule instance, TrackingRepository repository, AuthContext authContext) {
        return Preconditions.checkNotNull(instance.trackEvent(repository, authContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
