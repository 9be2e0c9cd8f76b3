/*
 * Builds PropertySearchCriteriaPresenter.Factory objects, which are factories themselves, from
 * five dependencies: a tracker, a results-view preference use case, coroutine dispatchers, a
 * criteria mapper and a LocationSearchUseCase.Factory. Each dependency sits behind its own
 * Provider, and get() reads all five and hands them to newInstance in a fixed order. The
 * constructor and create both assemble this object from the providers, while newInstance takes the
 * dependencies directly and bypasses the providers.
 */
package com.cytezo.android.modules.propertysearch.presentation.presenters;

import com.cytezo.android.modules.locationsearch.domain.usecase.LocationSearchUseCase;
import com.cytezo.android.modules.propertysearch.domain.track.PropertySearchTracker;
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertySearchCriteriaPresenter_Factory_Factory implements Factory<PropertySearchCriteriaPresenter.Factory> {
    /**
     * Typed as the PropertySearchTracker interface, so any binding of that interface is accepted;
     * it reaches the presenter factory under the name searchFiltersTracker.
     */
    private final Provider<PropertySearchTracker> searchFiltersTrackerProvider;

    private final Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider;

    private final Provider<CoroutineDispatchers> dispatchersProvider;

    private final Provider<PropertySearchCriteriaMapper> mapperProvider;

    /**
     * The presenter factory receives a LocationSearchUseCase.Factory rather than a use case, so no
     * LocationSearchUseCase is created here.
     */
    private final Provider<LocationSearchUseCase.Factory> locationSearchUseCaseFactoryProvider;

    public PropertySearchCriteriaPresenter_Factory_Factory(
            Provider<PropertySearchTracker> searchFiltersTrackerProvider,
            Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider,
            Provider<CoroutineDispatchers> dispatchersProvider,
            Provider<PropertySearchCriteriaMapper> mapperProvider,
            Provider<LocationSearchUseCase.Factory> locationSearchUseCaseFactoryProvider) {
        this.searchFiltersTrackerProvider = searchFiltersTrackerProvider;
        this.loadResultsPreferenceProvider = loadResultsPreferenceProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.mapperProvider = mapperProvider;
        this.locationSearchUseCaseFactoryProvider = locationSearchUseCaseFactoryProvider;
    }

    @Override
    public PropertySearchCriteriaPresenter.Factory get() {
        // Arguments follow newInstance's parameter order. All five types differ, so swapping two
        // arguments fails to compile. Adding a dependency means changing the constructor, create,
        // get and newInstance together.
        return newInstance(searchFiltersTrackerProvider.get(), loadResultsPreferenceProvider.get(), dispatchersProvider.get(), mapperProvider.get(), locationSearchUseCaseFactoryProvider.get());
    }

    public static PropertySearchCriteriaPresenter_Factory_Factory create(
            Provider<PropertySearchTracker> searchFiltersTrackerProvider,
            Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider,
            Provider<CoroutineDispatchers> dispatchersProvider,
            Provider<PropertySearchCriteriaMapper> mapperProvider,
            Provider<LocationSearchUseCase.Factory> locationSearchUseCaseFactoryProvider) {
        return new PropertySearchCriteriaPresenter_Factory_Factory(searchFiltersTrackerProvider, loadResultsPreferenceProvider, dispatchersProvider, mapperProvider, locationSearchUseCaseFactoryProvider);
    }

    public static PropertySearchCriteriaPresenter.Factory newInstance(
            PropertySearchTracker searchFiltersTracker,
            LoadResultsViewPreferenceUseCase loadResultsPreferenceUseCase,
            CoroutineDispatchers dispatchers, PropertySearchCriteriaMapper mapper,
            LocationSearchUseCase.Factory locationSearchUseCaseFactory) {
        return new PropertySearchCriteriaPresenter.Factory(searchFiltersTracker, loadResultsPreferenceUseCase, dispatchers, mapper, locationSearchUseCaseFactory);
    }
}
