/*
 * Supplies a PropertySearchCriteriaPresenter.Factory by resolving six dependencies from providers
 * and passing them, in a fixed order, to the module's propertySearchCriteriaPresenter method.
 * create builds the factory from the module and those providers; get resolves every provider and
 * forwards to the static proxy, which does the module call and rejects a null result. The factory
 * keeps no instance of its own, so how long the presenter factory lives depends on the providers
 * and on the module method.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.locationsearch.domain.usecase.GetLocationsUseCase;
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase;
import com.cytezo.android.modules.propertysearch.presentation.presenters.PropertySearchCriteriaPresenter;
import com.cytezo.android.modules.search.domain.SearchNameFormatter;
import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase;
import com.cytezo.android.modules.typeahead.domain.usecase.GetTypeAheadSuggestionsUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_PropertySearchCriteriaPresenterFactory implements Factory<PropertySearchCriteriaPresenter.Factory> {
    /**
     * The module whose propertySearchCriteriaPresenter method does the actual construction; it is
     * final and shared by every get call on this factory.
     */
    private final PropertySearchModule module;
    /**
     * Each provider field holds one dependency source and is read only inside get, so a dependency
     * is not resolved until a presenter factory is requested.
     */
    private final Provider<TrackEventUseCase> trackEventProvider;
    private final Provider<LoadResultsViewPreferenceUseCase> loadResultsViewPreferenceUseCaseProvider;
    private final Provider<GetTypeAheadSuggestionsUseCase> getTypeAheadSuggestionsUseCaseProvider;
    private final Provider<GetLocationsUseCase> getLocationsUseCaseProvider;
    private final Provider<SearchNameFormatter> searchNameFormatterProvider;
    private final Provider<CoroutineDispatchers> dispatchersProvider;

    /**
     * The constructor only stores its arguments, and nothing is checked for null here, so a null
     * provider surfaces only later as a NullPointerException inside get.
     */
    public PropertySearchModule_PropertySearchCriteriaPresenterFactory(
            PropertySearchModule module,
            Provider<TrackEventUseCase> trackEventProvider,
            Provider<LoadResultsViewPreferenceUseCase> loadResultsViewPreferenceUseCaseProvider,
            Provider<GetTypeAheadSuggestionsUseCase> getTypeAheadSuggestionsUseCaseProvider,
            Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
            Provider<SearchNameFormatter> searchNameFormatterProvider,
            Provider<CoroutineDispatchers> dispatchersProvider) {
        this.module = module;
        this.trackEventProvider = trackEventProvider;
        this.loadResultsViewPreferenceUseCaseProvider = loadResultsViewPreferenceUseCaseProvider;
        this.getTypeAheadSuggestionsUseCaseProvider = getTypeAheadSuggestionsUseCaseProvider;
        this.getLocationsUseCaseProvider = getLocationsUseCaseProvider;
        this.searchNameFormatterProvider = searchNameFormatterProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public PropertySearchCriteriaPresenter.Factory get() {
        // Java evaluates the arguments left to right, so the providers are called in field order
        // and the module method runs only after all six succeed. If, say, the third provider
        // throws, the last three are never asked and no presenter factory is built. Two get calls
        // mean two calls to each provider and two module calls.
        return proxyPropertySearchCriteriaPresenter(
                module,
                trackEventProvider.get(),
                loadResultsViewPreferenceUseCaseProvider.get(),
                getTypeAheadSuggestionsUseCaseProvider.get(),
                getLocationsUseCaseProvider.get(),
                searchNameFormatterProvider.get(),
                dispatchersProvider.get());
    }

    /**
     * create only forwards to the constructor, taking the same module and providers in the same
     * order.
     */
    public static PropertySearchModule_PropertySearchCriteriaPresenterFactory create(
            PropertySearchModule module,
            Provider<TrackEventUseCase> trackEventProvider,
            Provider<LoadResultsViewPreferenceUseCase> loadResultsViewPreferenceUseCaseProvider,
            Provider<GetTypeAheadSuggestionsUseCase> getTypeAheadSuggestionsUseCaseProvider,
            Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
            Provider<SearchNameFormatter> searchNameFormatterProvider,
            Provider<CoroutineDispatchers> dispatchersProvider) {
        return new PropertySearchModule_PropertySearchCriteriaPresenterFactory(
                module,
                trackEventProvider,
                loadResultsViewPreferenceUseCaseProvider,
                getTypeAheadSuggestionsUseCaseProvider,
                getLocationsUseCaseProvider,
                searchNameFormatterProvider,
                dispatchersProvider);
    }

    /**
     * Takes already-resolved dependencies, so it can be called without providers; the argument
     * order must match the module method's parameter list.
     */
    public static PropertySearchCriteriaPresenter.Factory proxyPropertySearchCriteriaPresenter(
            PropertySearchModule instance,
            TrackEventUseCase teuc,
            LoadResultsViewPreferenceUseCase lrvpuc,
            GetTypeAheadSuggestionsUseCase gtasuc,
            GetLocationsUseCase gluc,
            SearchNameFormatter formatter,
            CoroutineDispatchers dispatchers) {
        // checkNotNull throws a NullPointerException carrying the message below if the module
        // method returns null, so callers of get never receive null.
        return Preconditions.checkNotNull(
                instance.propertySearchCriteriaPresenter(teuc, lrvpuc, gtasuc, gluc, formatter, dispatchers),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
