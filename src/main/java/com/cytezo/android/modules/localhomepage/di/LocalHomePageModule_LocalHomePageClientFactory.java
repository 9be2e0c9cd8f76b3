/*
 * Supplies a LocalHomePageClient to Dagger by asking LocalHomePageModule to build one from an
 * ApiServiceFactory. The instance method get resolves the ApiServiceFactory through its provider
 * on every call, while the static proxy method takes a factory the caller already holds. Both
 * paths reject a null result from the module by throwing.
 */
package com.cytezo.android.modules.localhomepage.di;

import com.cytezo.android.modules.client.ApiServiceFactory;
import com.cytezo.android.modules.localhomepage.data.network.LocalHomePageClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalHomePageModule_LocalHomePageClientFactory implements Factory<LocalHomePageClient> {
    private final LocalHomePageModule module;

    private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

    public LocalHomePageModule_LocalHomePageClientFactory(LocalHomePageModule module,
            Provider<ApiServiceFactory> apiServiceFactoryProvider) {
        this.module = module;
        this.apiServiceFactoryProvider = apiServiceFactoryProvider;
    }

    @Override
    public LocalHomePageClient get() {
        // No client is kept between calls, so each get asks the provider and the module again.
        // Sharing one client across callers has to come from outside this class.
        LocalHomePageClient provided = module.localHomePageClient(apiServiceFactoryProvider.get());
        // A null from the module makes checkNotNull throw a NullPointerException with this message
        // rather than pass null on to the caller.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static LocalHomePageModule_LocalHomePageClientFactory create(LocalHomePageModule module,
            Provider<ApiServiceFactory> apiServiceFactoryProvider) {
        return new LocalHomePageModule_LocalHomePageClientFactory(module, apiServiceFactoryProvider);
    }

    public static LocalHomePageClient proxyLocalHomePageClient(LocalHomePageModule instance,
            ApiServiceFactory apiServiceFactory) {
        LocalHomePageClient provided = instance.localHomePageClient(apiServiceFactory);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
