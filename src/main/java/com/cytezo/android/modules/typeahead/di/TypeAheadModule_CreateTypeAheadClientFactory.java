/*
 * Dagger Factory that produces a TypeAheadClient by passing an ApiServiceFactory from its provider
 * to TypeAheadModule.createTypeAheadClient.
 */
package com.cytezo.android.modules.typeahead.di;

import com.cytezo.android.modules.client.ApiServiceFactory;
import com.cytezo.android.modules.typeahead.data.TypeAheadClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeAheadModule_CreateTypeAheadClientFactory implements Factory<TypeAheadClient> {
    private final TypeAheadModule module;

    /**
     * Held as a Provider so the ApiServiceFactory is obtained only when get runs, not when this
     * factory is built.
     */
    private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

    public TypeAheadModule_CreateTypeAheadClientFactory(
            TypeAheadModule module,
            Provider<ApiServiceFactory> apiServiceFactoryProvider
    ) {
        this.module = module;
        this.apiServiceFactoryProvider = apiServiceFactoryProvider;
    }

    @Override
    public TypeAheadClient get() {
        // checkNotNull turns a null result from the module into a NullPointerException with this
        // message, so consumers never receive a null client; no result is kept, so each call asks
        // the module again.
        return Preconditions.checkNotNull(
                module.createTypeAheadClient(apiServiceFactoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static constructor helper; it only stores the module and provider and resolves nothing yet.
     */
    public static TypeAheadModule_CreateTypeAheadClientFactory create(
            TypeAheadModule module,
            Provider<ApiServiceFactory> apiServiceFactoryProvider) {
        return new TypeAheadModule_CreateTypeAheadClientFactory(module, apiServiceFactoryProvider);
    }

    public static TypeAheadClient proxyCreateTypeAheadClient(
            TypeAheadModule instance,
            ApiServiceFactory apiServiceFactory) {
        // Uses the given ApiServiceFactory directly, without a provider, under the same null
        // check.
        return Preconditions.checkNotNull(
                instance.createTypeAheadClient(apiServiceFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
