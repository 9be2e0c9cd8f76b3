/*
 * Builds MultiPinSearchResultsMapUseCase objects from twelve Dagger-supplied services plus five
 * values the caller passes when creating one: initial search criteria, initial sort type, a list
 * id, saved-search params and a tracker. create only stores the twelve providers. get reads each
 * of them on every call, appends the five call-time values and passes all seventeen to
 * newInstance, which calls the constructor. It does not implement Factory, because get needs
 * arguments; MultiPinSearchResultsMapUseCase_Factory_Impl exposes it through
 * MultiPinSearchResultsMapUseCase.Factory.
 */
package com.cytezo.map.multipin.domain;

import com.cytezo.domain.auth.AuthContext;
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
import com.cytezo.map.multipin.MultiPinSearchResultsMapper;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class MultiPinSearchResultsMapUseCase_Factory {
  private final Provider<AuthContext> authContextProvider;

  private final Provider<SearchPropertiesUseCase> searchPropertiesUseCaseProvider;

  private final Provider<SortOptionUseCase> sortUseCaseProvider;

  private final Provider<SaveResultsPreferenceUseCase> saveResultsPreferenceProvider;

  /**
   * Supplies SearchResultsMetaData; newInstance calls this parameter metaDataProvider even though
   * it receives the value, not a Provider.
   */
  private final Provider<SearchResultsMetaData> metaDataProvider;

  private final Provider<MultiPinSearchResultsMapper> mapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The three saved-search services (delete, read preference and write preference) arrive as
   * separate providers, each read on every get.
   */
  private final Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider;

  private final Provider<GetSavedSearchPrefUseCase> getSavedSearchPrefProvider;

  private final Provider<SetSavedSearchPrefUseCase> setSavedSearchPrefProvider;

  private final Provider<PropertySummaryViewUseCase> propertySummaryViewUseCaseProvider;

  /**
   * If this provider is SearchCriteriaHolder_Factory with no scope, every get here yields a
   * separate holder, so two use cases would not share one.
   */
  private final Provider<SearchCriteriaHolder> criteriaHolderProvider;

  /**
   * Keeps each provider without calling it, so building the factory triggers no dependency
   * construction.
   */
  private MultiPinSearchResultsMapUseCase_Factory(Provider<AuthContext> authContextProvider,
      Provider<SearchPropertiesUseCase> searchPropertiesUseCaseProvider,
      Provider<SortOptionUseCase> sortUseCaseProvider,
      Provider<SaveResultsPreferenceUseCase> saveResultsPreferenceProvider,
      Provider<SearchResultsMetaData> metaDataProvider,
      Provider<MultiPinSearchResultsMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<GetSavedSearchPrefUseCase> getSavedSearchPrefProvider,
      Provider<SetSavedSearchPrefUseCase> setSavedSearchPrefProvider,
      Provider<PropertySummaryViewUseCase> propertySummaryViewUseCaseProvider,
      Provider<SearchCriteriaHolder> criteriaHolderProvider) {
    this.authContextProvider = authContextProvider;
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
    this.criteriaHolderProvider = criteriaHolderProvider;
  }

  /**
   * Each call builds a new use case; because every provider is read afresh, the dependency
   * instances it receives depend on each provider's scope.
   */
  public MultiPinSearchResultsMapUseCase get(PropertySearchCriteria initialCriteria,
      SortType initialSortType, String listId, SavedSearchParams savedSearchParams,
      MultiPinSearchResultsMapTracker tracker) {
    // Argument order mirrors newInstance: the twelve provider values first, then the five
    // call-time values. All seventeen types differ, so a swapped pair fails to compile rather than
    // misrouting a value.
    return newInstance(authContextProvider.get(), searchPropertiesUseCaseProvider.get(), sortUseCaseProvider.get(), saveResultsPreferenceProvider.get(), metaDataProvider.get(), mapperProvider.get(), dispatchersProvider.get(), deleteSavedSearchUseCaseProvider.get(), getSavedSearchPrefProvider.get(), setSavedSearchPrefProvider.get(), propertySummaryViewUseCaseProvider.get(), criteriaHolderProvider.get(), initialCriteria, initialSortType, listId, savedSearchParams, tracker);
  }

  /**
   * The only way to construct the factory, since the constructor is private; the provider order
   * here is the order get reads them in.
   */
  public static MultiPinSearchResultsMapUseCase_Factory create(
      Provider<AuthContext> authContextProvider,
      Provider<SearchPropertiesUseCase> searchPropertiesUseCaseProvider,
      Provider<SortOptionUseCase> sortUseCaseProvider,
      Provider<SaveResultsPreferenceUseCase> saveResultsPreferenceProvider,
      Provider<SearchResultsMetaData> metaDataProvider,
      Provider<MultiPinSearchResultsMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<GetSavedSearchPrefUseCase> getSavedSearchPrefProvider,
      Provider<SetSavedSearchPrefUseCase> setSavedSearchPrefProvider,
      Provider<PropertySummaryViewUseCase> propertySummaryViewUseCaseProvider,
      Provider<SearchCriteriaHolder> criteriaHolderProvider) {
    return new MultiPinSearchResultsMapUseCase_Factory(authContextProvider, searchPropertiesUseCaseProvider, sortUseCaseProvider, saveResultsPreferenceProvider, metaDataProvider, mapperProvider, dispatchersProvider, deleteSavedSearchUseCaseProvider, getSavedSearchPrefProvider, setSavedSearchPrefProvider, propertySummaryViewUseCaseProvider, criteriaHolderProvider);
  }

  /**
   * Direct constructor call with no checks, so any null value passes through unchanged to
   * MultiPinSearchResultsMapUseCase.
   */
  public static MultiPinSearchResultsMapUseCase newInstance(AuthContext authContext,
      SearchPropertiesUseCase searchPropertiesUseCase, SortOptionUseCase sortUseCase,
      SaveResultsPreferenceUseCase saveResultsPreferenceUseCase,
      SearchResultsMetaData metaDataProvider, MultiPinSearchResultsMapper mapper,
      CoroutineDispatchers dispatchers, DeleteSavedSearchUseCase deleteSavedSearchUseCase,
      GetSavedSearchPrefUseCase getSavedSearchPrefUseCase,
      SetSavedSearchPrefUseCase setSavedSearchPrefUseCase,
      PropertySummaryViewUseCase propertySummaryViewUseCase, SearchCriteriaHolder criteriaHolder,
      PropertySearchCriteria initialCriteria, SortType initialSortType, String listId,
      SavedSearchParams savedSearchParams, MultiPinSearchResultsMapTracker tracker) {
    // The call-time values come last, after criteriaHolder, matching the constructor's parameter
    // order.
    return new MultiPinSearchResultsMapUseCase(authContext, searchPropertiesUseCase, sortUseCase, saveResultsPreferenceUseCase, metaDataProvider, mapper, dispatchers, deleteSavedSearchUseCase, getSavedSearchPrefUseCase, setSavedSearchPrefUseCase, propertySummaryViewUseCase, criteriaHolder, initialCriteria, initialSortType, listId, savedSearchParams, tracker);
  }
}
