/*
 * Supplies UpdateLocalHomePagesUseCase to Dagger by giving the module's useCase method three
 * repositories: the network one, the storage one and the one for recent locations. These are the
 * same types that the module's other factories supply. get pulls each repository from its provider
 * on every call, so asking for a use case also runs whatever those providers wrap. The static
 * proxy method takes the three repositories directly. Both paths throw rather than return null.
 */
package com.cytezo.android.modules.localhomepage.di;

import com.cytezo.android.modules.localhomepage.data.database.RecentLocalHomepageLocationRepository;
import com.cytezo.android.modules.localhomepage.domain.repository.LocalHomePageNetworkRepository;
import com.cytezo.android.modules.localhomepage.domain.repository.LocalHomePageStorageRepository;
import com.cytezo.android.modules.localhomepage.domain.usecase.UpdateLocalHomePagesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalHomePageModule_UseCaseFactory implements Factory<UpdateLocalHomePagesUseCase> {
    private final LocalHomePageModule module;

    /**
     * Provider of the network-side repository, passed first to useCase.
     */
    private final Provider<LocalHomePageNetworkRepository> networkRepositoryProvider;

    /**
     * Provider of the storage-side repository, passed second to useCase.
     */
    private final Provider<LocalHomePageStorageRepository> storageRepositoryProvider;

    /**
     * Provider of the recent-locations repository, which the module builds from a KeyValueStore
     * and which is passed third to useCase.
     */
    private final Provider<RecentLocalHomepageLocationRepository> recentsRepositoryProvider;

    public LocalHomePageModule_UseCaseFactory(LocalHomePageModule module,
                                              Provider<LocalHomePageNetworkRepository> networkRepositoryProvider,
                                              Provider<LocalHomePageStorageRepository> storageRepositoryProvider,
                                              Provider<RecentLocalHomepageLocationRepository> recentsRepositoryProvider) {
        this.module = module;
        this.networkRepositoryProvider = networkRepositoryProvider;
        this.storageRepositoryProvider = storageRepositoryProvider;
        this.recentsRepositoryProvider = recentsRepositoryProvider;
    }

    @Override
    public UpdateLocalHomePagesUseCase get() {
        // Arguments are resolved left to right: network, then storage, then recents. If one
        // provider throws, the later providers are not called and no use case is built.
        UpdateLocalHomePagesUseCase provided = module.useCase(networkRepositoryProvider.get(), storageRepositoryProvider.get(), recentsRepositoryProvider.get());
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static LocalHomePageModule_UseCaseFactory create(LocalHomePageModule module,
                                                            Provider<LocalHomePageNetworkRepository> networkRepositoryProvider,
                                                            Provider<LocalHomePageStorageRepository> storageRepositoryProvider,
                                                            Provider<RecentLocalHomepageLocationRepository> recentsRepositoryProvider) {
        return new LocalHomePageModule_UseCaseFactory(module, networkRepositoryProvider, storageRepositoryProvider, recentsRepositoryProvider);
    }

    /**
     * The three repositories must be passed in the order network, storage, recents to match
     * useCase's parameters. Callers using this path bypass the providers entirely.
     */
    public static UpdateLocalHomePagesUseCase proxyUseCase(LocalHomePageModule instance, LocalHomePageNetworkRepository networkRepository, LocalHomePageStorageRepository storageRepository, RecentLocalHomepageLocationRepository recentsRepository) {
        UpdateLocalHomePagesUseCase provided = instance.useCase(networkRepository, storageRepository, recentsRepository);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
