/*
 * Supplies a LocalHomePageNetworkRepository to Dagger by passing a LocalHomePageClient to
 * LocalHomePageModule. Because the client comes from a provider, building the repository first
 * obtains the client through whatever that provider wraps. get and the static proxy method run the
 * same module call and the same null check. create is the usual way to build this factory from the
 * module and the provider.
 */
package com.cytezo.android.modules.localhomepage.di;

import com.cytezo.android.modules.localhomepage.data.network.LocalHomePageClient;
import com.cytezo.android.modules.localhomepage.domain.repository.LocalHomePageNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalHomePageModule_LocalHomePageNetworkRepositoryFactory implements Factory<LocalHomePageNetworkRepository> {
    private final LocalHomePageModule module;

    private final Provider<LocalHomePageClient> localHomePageClientProvider;

    public LocalHomePageModule_LocalHomePageNetworkRepositoryFactory(LocalHomePageModule module,
            Provider<LocalHomePageClient> localHomePageClientProvider) {
        this.module = module;
        this.localHomePageClientProvider = localHomePageClientProvider;
    }

    @Override
    public LocalHomePageNetworkRepository get() {
        // The client provider is called here, inside get, and not in the constructor. So no client
        // is requested until a repository is first asked for.
        LocalHomePageNetworkRepository provided = module.localHomePageNetworkRepository(localHomePageClientProvider.get());
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static LocalHomePageModule_LocalHomePageNetworkRepositoryFactory create(LocalHomePageModule module,
            Provider<LocalHomePageClient> localHomePageClientProvider) {
        return new LocalHomePageModule_LocalHomePageNetworkRepositoryFactory(module, localHomePageClientProvider);
    }

    public static LocalHomePageNetworkRepository proxyLocalHomePageNetworkRepository(
            LocalHomePageModule instance, LocalHomePageClient localHomePageClient) {
        LocalHomePageNetworkRepository provided = instance.localHomePageNetworkRepository(localHomePageClient);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
