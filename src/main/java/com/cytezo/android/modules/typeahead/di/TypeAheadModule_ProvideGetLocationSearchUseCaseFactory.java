/*
 * Dagger Factory that yields a GetTypeAheadSuggestionsUseCase by passing a TypeAheadRepository
 * from its provider to TypeAheadModule.provideGetLocationSearchUseCase. Despite the
 * location-search wording in its names, the type it produces is the type-ahead suggestions use
 * case.
 */
package com.cytezo.android.modules.typeahead.di;

import com.cytezo.android.modules.typeahead.domain.repository.TypeAheadRepository;
import com.cytezo.android.modules.typeahead.domain.usecase.GetTypeAheadSuggestionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeAheadModule_ProvideGetLocationSearchUseCaseFactory implements Factory<GetTypeAheadSuggestionsUseCase> {
    private final TypeAheadModule module;

    /**
     * Supplies the TypeAheadRepository the module method receives; it is fetched only when get is
     * called.
     */
    private final Provider<TypeAheadRepository> locationSearchRepositoryProvider;

    public TypeAheadModule_ProvideGetLocationSearchUseCaseFactory(TypeAheadModule module, Provider<TypeAheadRepository> locationSearchRepositoryProvider) {
        this.module = module;
        this.locationSearchRepositoryProvider = locationSearchRepositoryProvider;
    }

    @Override
    public GetTypeAheadSuggestionsUseCase get() {
        // The repository is resolved first, then passed to the module, so a failure in the
        // repository provider means the module is never called; a null use case throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideGetLocationSearchUseCase(locationSearchRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TypeAheadModule_ProvideGetLocationSearchUseCaseFactory create(TypeAheadModule module, Provider<TypeAheadRepository> locationSearchRepositoryProvider) {
        return new TypeAheadModule_ProvideGetLocationSearchUseCaseFactory(module, locationSearchRepositoryProvider);
    }

    /**
     * Takes an already built repository in place of a provider, with the same null check as get.
     */
    public static GetTypeAheadSuggestionsUseCase proxyProvideGetLocationSearchUseCase(TypeAheadModule instance, TypeAheadRepository locationSearchRepository) {
        return Preconditions.checkNotNull(instance.provideGetLocationSearchUseCase(locationSearchRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
