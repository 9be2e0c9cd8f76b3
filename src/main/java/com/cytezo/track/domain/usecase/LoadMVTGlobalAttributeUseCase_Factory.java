/*
 * Builds LoadMVTGlobalAttributeUseCase from a TrackingUseCase, a RemoteConfigDataSource and a
 * LabsStateUseCase, each held as a provider. create() stores the three providers. get() resolves
 * them in that order on each call and passes them to newInstance(), which invokes the constructor.
 * No instance is kept, so each get() returns a new use case.
 */
package com.cytezo.track.domain.usecase;

import com.cytezo.config.domain.RemoteConfigDataSource;
import com.cytezo.config.labs.domain.LabsStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadMVTGlobalAttributeUseCase_Factory implements Factory<LoadMVTGlobalAttributeUseCase> {
    private final Provider<TrackingUseCase> useCaseProvider;

    private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

    private final Provider<LabsStateUseCase> labsStateUseCaseProvider;

    /**
     * Private; create() is the entry point, and newInstance() serves callers that already have the
     * three dependencies.
     */
    private LoadMVTGlobalAttributeUseCase_Factory(Provider<TrackingUseCase> useCaseProvider,
            Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider,
            Provider<LabsStateUseCase> labsStateUseCaseProvider) {
        this.useCaseProvider = useCaseProvider;
        this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
        this.labsStateUseCaseProvider = labsStateUseCaseProvider;
    }

    @Override
    public LoadMVTGlobalAttributeUseCase get() {
        return newInstance(useCaseProvider.get(), remoteConfigDataSourceProvider.get(), labsStateUseCaseProvider.get());
    }

    public static LoadMVTGlobalAttributeUseCase_Factory create(
            Provider<TrackingUseCase> useCaseProvider,
            Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider,
            Provider<LabsStateUseCase> labsStateUseCaseProvider) {
        return new LoadMVTGlobalAttributeUseCase_Factory(useCaseProvider, remoteConfigDataSourceProvider, labsStateUseCaseProvider);
    }

    /**
     * Parameters follow the constructor's order. Because all three types differ, a mismatch fails
     * to compile rather than silently swapping values.
     */
    public static LoadMVTGlobalAttributeUseCase newInstance(TrackingUseCase useCase,
            RemoteConfigDataSource remoteConfig, LabsStateUseCase labsState) {
        return new LoadMVTGlobalAttributeUseCase(useCase, remoteConfig, labsState);
    }
}
