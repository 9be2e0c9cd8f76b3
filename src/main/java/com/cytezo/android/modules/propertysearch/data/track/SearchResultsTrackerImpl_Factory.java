/*
 * Builds SearchResultsTrackerImpl objects from five injected dependencies plus a
 * SearchResultsTrackerType given by the caller. create and the constructor only store the
 * providers; get resolves all five on each call and splices the caller's type into the argument
 * list; newInstance forwards everything to the constructor. Because get takes an argument, the
 * class does not implement Dagger's Factory; SearchResultsTrackerImpl_Factory_Impl exposes it
 * through SearchResultsTrackerImpl.Factory instead.
 */
package com.cytezo.android.modules.propertysearch.data.track;

import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsTrackerType;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.track.data.PropertyInfoExtrasMapper;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.domain.auth.AuthContext;

import javax.inject.Provider;

public final class SearchResultsTrackerImpl_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<SearchCriteriaExtrasMapper> locationMapperProvider;

  private final Provider<PropertyInfoExtrasMapper> propertyMapperProvider;

  public SearchResultsTrackerImpl_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<StringResolver> stringResolverProvider, Provider<AuthContext> authContextProvider,
      Provider<SearchCriteriaExtrasMapper> locationMapperProvider,
      Provider<PropertyInfoExtrasMapper> propertyMapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.authContextProvider = authContextProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.propertyMapperProvider = propertyMapperProvider;
  }

  public SearchResultsTrackerImpl get(SearchResultsTrackerType assistedParam) {
    // Argument order must match the constructor: the caller's type goes third, between the string
    // resolver and the auth context, not last as the fields are ordered, and the two mappers
    // follow in the order location then property.
    return newInstance(useCaseProvider.get(), stringResolverProvider.get(), assistedParam, authContextProvider.get(), locationMapperProvider.get(), propertyMapperProvider.get());
  }

  public static SearchResultsTrackerImpl_Factory create(
      Provider<TrackingUseCase> useCaseProvider, Provider<StringResolver> stringResolverProvider,
      Provider<AuthContext> authContextProvider,
      Provider<SearchCriteriaExtrasMapper> locationMapperProvider,
      Provider<PropertyInfoExtrasMapper> propertyMapperProvider) {
    return new SearchResultsTrackerImpl_Factory(useCaseProvider, stringResolverProvider, authContextProvider, locationMapperProvider, propertyMapperProvider);
  }

  /**
   * Takes already-resolved dependencies, so a tracker can be built without any Provider in place.
   */
  public static SearchResultsTrackerImpl newInstance(TrackingUseCase useCase,
      StringResolver stringResolver, SearchResultsTrackerType assistedParam, AuthContext authContext,
      SearchCriteriaExtrasMapper locationMapper, PropertyInfoExtrasMapper propertyMapper) {
    return new SearchResultsTrackerImpl(useCase, stringResolver, assistedParam, authContext, locationMapper, propertyMapper);
  }
}
