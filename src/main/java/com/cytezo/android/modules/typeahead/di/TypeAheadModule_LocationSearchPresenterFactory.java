/*
 * Dagger Factory for LocationSearchPresenter.Factory; it hands out that factory type, not a
 * presenter. It collects four dependencies from providers (a type-ahead suggestions use case, a
 * locations use case, a search name formatter and coroutine dispatchers) and passes them to
 * TypeAheadModule.locationSearchPresenter. The providers are stored at construction and read only
 * inside get, which calls the module afresh each time.
 */
package com.cytezo.android.modules.typeahead.di;

import com.cytezo.android.activity.fragment.location.presentation.LocationSearchPresenter;
import com.cytezo.android.modules.locationsearch.domain.usecase.GetLocationsUseCase;
import com.cytezo.android.modules.search.domain.SearchNameFormatter;
import com.cytezo.android.modules.typeahead.domain.usecase.GetTypeAheadSuggestionsUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeAheadModule_LocationSearchPresenterFactory implements Factory<LocationSearchPresenter.Factory> {
    private final TypeAheadModule module;

    private final Provider<GetTypeAheadSuggestionsUseCase> getTypeAheadSuggestionsUseCaseProvider;

    private final Provider<GetLocationsUseCase> getLocationsUseCaseProvider;

    private final Provider<SearchNameFormatter> searchNameFormatterProvider;

    private final Provider<CoroutineDispatchers> dispatchersProvider;

    /**
     * Parameter order matches create and the module method; the four providers have distinct
     * types, so a swapped argument fails to compile rather than misbinding.
     */
    public TypeAheadModule_LocationSearchPresenterFactory(TypeAheadModule module, Provider<GetTypeAheadSuggestionsUseCase> getTypeAheadSuggestionsUseCaseProvider, Provider<GetLocationsUseCase> getLocationsUseCaseProvider, Provider<SearchNameFormatter> searchNameFormatterProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
        this.module = module;
        this.getTypeAheadSuggestionsUseCaseProvider = getTypeAheadSuggestionsUseCaseProvider;
        this.getLocationsUseCaseProvider = getLocationsUseCaseProvider;
        this.searchNameFormatterProvider = searchNameFormatterProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public LocationSearchPresenter.Factory get() {
        // The four provider calls run left to right, suggestions first and dispatchers last,
        // before the module method is entered; an exception from any provider stops the call, and
        // a null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.locationSearchPresenter(getTypeAheadSuggestionsUseCaseProvider.get(), getLocationsUseCaseProvider.get(), searchNameFormatterProvider.get(), dispatchersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static helper that wraps the same five arguments in a new factory without resolving any
     * provider.
     */
    public static TypeAheadModule_LocationSearchPresenterFactory create(TypeAheadModule module, Provider<GetTypeAheadSuggestionsUseCase> getTypeAheadSuggestionsUseCaseProvider, Provider<GetLocationsUseCase> getLocationsUseCaseProvider, Provider<SearchNameFormatter> searchNameFormatterProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
        return new TypeAheadModule_LocationSearchPresenterFactory(module, getTypeAheadSuggestionsUseCaseProvider, getLocationsUseCaseProvider, searchNameFormatterProvider, dispatchersProvider);
    }

    /**
     * Direct path taking the four resolved dependencies instead of providers; the module result is
     * still null-checked.
     */
    public static LocationSearchPresenter.Factory proxyLocationSearchPresenter(TypeAheadModule instance, GetTypeAheadSuggestionsUseCase getTypeAheadSuggestionsUseCase, GetLocationsUseCase getLocationsUseCase, SearchNameFormatter searchNameFormatter, CoroutineDispatchers dispatchers) {
        return Preconditions.checkNotNull(instance.locationSearchPresenter(getTypeAheadSuggestionsUseCase, getLocationsUseCase, searchNameFormatter, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
    }
}
