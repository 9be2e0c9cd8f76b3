/*
 * Builds SearchResultsMapInteractor objects by joining eleven dependencies held as providers with
 * four values that only the caller knows at the moment of creation: search criteria, sort type,
 * saved-search parameters and a tracker. Because get needs those four arguments, the class does
 * not implement the no-argument Factory interface; SearchResultsMapInteractor_Factory_Impl wraps
 * it and forwards its create calls here. Wiring code calls create once with the providers, then
 * get once per interactor, and get hands everything to newInstance, the single place that calls
 * the interactor's constructor.
 */
package com.cytezo.map.multipin.domain.usecase;

import com.cytezo.domain.mis.usecase.PropertySummaryViewUseCase;
import com.cytezo.domain.propertysearch.PropertySearchCriteria;
import com.cytezo.domain.propertysearch.SortType;
import com.cytezo.domain.propertysearch.domain.usecase.SortOptionUseCase;
import com.cytezo.domain.savesearch.entity.SavedSearchParams;
import com.cytezo.domain.savesearch.usecase.DeleteSavedSearchUseCase;
import com.cytezo.domain.savesearch.usecase.GetSavedSearchPrefUseCase;
import com.cytezo.domain.savesearch.usecase.SetSavedSearchPrefUseCase;
import com.cytezo.domain.search.SearchPropertiesUseCase;
import com.cytezo.domain.search.preference.SaveResultsPreferenceUseCase;
import com.cytezo.map.drawnarea.domain.DrawnAreaGeometryStore;
import com.cytezo.map.multipin.domain.mapper.SearchResultsMapDomainMapper;
import com.cytezo.map.multipin.domain.tracking.SearchResultsMapTracker;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchResultsMapInteractor_Factory {
  // Each provider field is set once in the constructor and never reassigned; none is checked for
  // null here, so a null provider only fails later, when get dereferences it.
  private final Provider<SearchPropertiesUseCase> searchPropertiesUseCaseProvider;

  private final Provider<SortOptionUseCase> sortUseCaseProvider;

  private final Provider<SaveResultsPreferenceUseCase> saveResultsPreferenceProvider;

  private final Provider<SearchResultsMetaData> metaDataProvider;

  private final Provider<SearchResultsMapDomainMapper> mapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider;

  private final Provider<GetSavedSearchPrefUseCase> getSavedSearchPrefProvider;

  private final Provider<SetSavedSearchPrefUseCase> setSavedSearchPrefProvider;

  private final Provider<PropertySummaryViewUseCase> propertySummaryViewUseCaseProvider;

  private final Provider<DrawnAreaGeometryStore> drawnAreaGeometryProvider;

  // Private, so the only way to obtain a factory is the static create method, which passes its
  // arguments straight through in the same order.
  private SearchResultsMapInteractor_Factory(Provider<SearchPropertiesUseCase> searchPropertiesUseCaseProvider,
      Provider<SortOptionUseCase> sortUseCaseProvider,
      Provider<SaveResultsPreferenceUseCase> saveResultsPreferenceProvider,
      Provider<SearchResultsMetaData> metaDataProvider,
      Provider<SearchResultsMapDomainMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<GetSavedSearchPrefUseCase> getSavedSearchPrefProvider,
      Provider<SetSavedSearchPrefUseCase> setSavedSearchPrefProvider,
      Provider<PropertySummaryViewUseCase> propertySummaryViewUseCaseProvider,
      Provider<DrawnAreaGeometryStore> drawnAreaGeometryProvider) {
    this.searchPropertiesUseCaseProvider = searchPropertiesUseCaseProvider;
    this.sortUseCaseProvider = sortUseCaseProvider;
    this.saveResultsPreferenceProvider = saveResultsPreferenceProvider;
    this.metaDataProvider = metaDataProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.deleteSavedSearchUseCaseProvider = deleteSavedSearchUseCaseProvider;
    this.getSavedSearchPrefProvider = getSavedSearchPrefProvider;
    this.setSavedSearchPrefProvider = setSavedSearchPrefProvider;
    this.propertySummaryViewUseCaseProvider = propertySummaryViewUseCaseProvider;
    this.drawnAreaGeometryProvider = drawnAreaGeometryProvider;
  }

  // Asks every provider for a value on each call, so whether two interactors share a dependency
  // depends on how that provider was bound, not on this class. The four caller values follow the
  // eleven provided ones unchanged; for example, criteria and sortType land in the twelfth and
  // thirteenth constructor slots.
  public SearchResultsMapInteractor get(PropertySearchCriteria criteria, SortType sortType,
      SavedSearchParams savedParams, SearchResultsMapTracker tracker) {
    return newInstance(searchPropertiesUseCaseProvider.get(), sortUseCaseProvider.get(), saveResultsPreferenceProvider.get(), metaDataProvider.get(), mapperProvider.get(), dispatchersProvider.get(), deleteSavedSearchUseCaseProvider.get(), getSavedSearchPrefProvider.get(), setSavedSearchPrefProvider.get(), propertySummaryViewUseCaseProvider.get(), drawnAreaGeometryProvider.get(), criteria, sortType, savedParams, tracker);
  }

  // Does nothing beyond calling the private constructor; each call returns a new factory, so
  // callers that want one shared factory must keep the returned instance.
  public static SearchResultsMapInteractor_Factory create(
      Provider<SearchPropertiesUseCase> searchPropertiesUseCaseProvider,
      Provider<SortOptionUseCase> sortUseCaseProvider,
      Provider<SaveResultsPreferenceUseCase> saveResultsPreferenceProvider,
      Provider<SearchResultsMetaData> metaDataProvider,
      Provider<SearchResultsMapDomainMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<GetSavedSearchPrefUseCase> getSavedSearchPrefProvider,
      Provider<SetSavedSearchPrefUseCase> setSavedSearchPrefProvider,
      Provider<PropertySummaryViewUseCase> propertySummaryViewUseCaseProvider,
      Provider<DrawnAreaGeometryStore> drawnAreaGeometryProvider) {
    return new SearchResultsMapInteractor_Factory(searchPropertiesUseCaseProvider, sortUseCaseProvider, saveResultsPreferenceProvider, metaDataProvider, mapperProvider, dispatchersProvider, deleteSavedSearchUseCaseProvider, getSavedSearchPrefProvider, setSavedSearchPrefProvider, propertySummaryViewUseCaseProvider, drawnAreaGeometryProvider);
  }

  // Static, so code that already holds concrete dependencies can build an interactor without any
  // providers. The parameter list mirrors the interactor's constructor one to one, so adding or
  // reordering a constructor parameter means changing this method, get and create together.
  public static SearchResultsMapInteractor newInstance(
      SearchPropertiesUseCase searchPropertiesUseCase, SortOptionUseCase sortUseCase,
      SaveResultsPreferenceUseCase saveResultsPreferenceUseCase, SearchResultsMetaData metaData,
      SearchResultsMapDomainMapper mapper, CoroutineDispatchers dispatchers,
      DeleteSavedSearchUseCase deleteSavedSearchUseCase,
      GetSavedSearchPrefUseCase getSavedSearchPrefUseCase,
      SetSavedSearchPrefUseCase setSavedSearchPrefUseCase,
      PropertySummaryViewUseCase propertySummaryViewUseCase,
      DrawnAreaGeometryStore drawnAreaGeometryStore, PropertySearchCriteria criteria,
      SortType sortType, SavedSearchParams savedParams, SearchResultsMapTracker tracker) {
    return new SearchResultsMapInteractor(searchPropertiesUseCase, sortUseCase, saveResultsPreferenceUseCase, metaData, mapper, dispatchers, deleteSavedSearchUseCase, getSavedSearchPrefUseCase, setSavedSearchPrefUseCase, propertySummaryViewUseCase, drawnAreaGeometryStore, criteria, sortType, savedParams, tracker);
  }
}
