/*
 * Dagger Factory that yields a TypeAheadRepository by passing the TypeAheadClient from its
 * provider to TypeAheadModule.provideLocationSearchRepository.
 */
package com.cytezo.android.modules.typeahead.di;

import com.cytezo.android.modules.typeahead.data.TypeAheadClient;
import com.cytezo.android.modules.typeahead.domain.repository.TypeAheadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeAheadModule_ProvideLocationSearchRepositoryFactory implements Factory<TypeAheadRepository> {
    private final TypeAheadModule module;

    /**
     * Fetched on each get, so the client is obtained only when a repository is requested.
     */
    private final Provider<TypeAheadClient> clientProvider;

    public TypeAheadModule_ProvideLocationSearchRepositoryFactory(TypeAheadModule module, Provider<TypeAheadClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public TypeAheadRepository get() {
        // Each call resolves the client and asks the module again; nothing is kept here, and a
        // null repository throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideLocationSearchRepository(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TypeAheadModule_ProvideLocationSearchRepositoryFactory create(TypeAheadModule module, Provider<TypeAheadClient> clientProvider) {
        return new TypeAheadModule_ProvideLocationSearchRepositoryFactory(module, clientProvider);
    }

    /**
     * Variant for a caller holding a module and client; the module result is null-checked as in
     * get.
     */
    public static TypeAheadRepository proxyProvideLocationSearchRepository(TypeAheadModule instance, TypeAheadClient client) {
        return Preconditions.checkNotNull(instance.provideLocationSearchRepository(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
