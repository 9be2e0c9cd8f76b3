/*
 * Builds SearchResultsTracker objects whose SearchResultsTrackerType is chosen by the caller,
 * while six other collaborators come from Dagger providers. create() captures the providers.
 * get(trackerType) resolves each provider once and hands the results, plus the type, to
 * newInstance, which calls the constructor. The runtime argument is why this class does not
 * implement Factory; SearchResultsTracker_Factory_Impl wraps it to expose the
 * SearchResultsTracker.Factory interface.
 */
package com.cytezo.android.modules.propertysearch.data.track;

import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsTrackerType;
import com.cytezo.android.modules.saved.hub.domain.CreateListTracker;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.track.data.PropertyInfoExtrasMapper;
import com.cytezo.track.domain.filter.SearchCriteriaExtrasMapper;
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase;
import com.cytezo.track.domain.usecase.TrackingUseCase;

import dagger.internal.Provider;

public final class SearchResultsTracker_Factory {
  /**
   * Providers are stored rather than their values, so every get() asks each one again. Whether the
   * same collaborator comes back depends on how that binding is scoped.
   */
  private final Provider<CreateListTracker> listTrackerProvider;

  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<SearchCriteriaExtrasMapper> criteriaMapperProvider;

  private final Provider<PropertyInfoExtrasMapper> propertyMapperProvider;

  private final Provider<MarketingTrackingUseCase> marketingTrackingProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  /**
   * The constructor is private, so instances come only through create(), which keeps the provider
   * wiring in one place.
   */
  private SearchResultsTracker_Factory(Provider<CreateListTracker> listTrackerProvider,
      Provider<TrackingUseCase> useCaseProvider,
      Provider<SearchCriteriaExtrasMapper> criteriaMapperProvider,
      Provider<PropertyInfoExtrasMapper> propertyMapperProvider,
      Provider<MarketingTrackingUseCase> marketingTrackingProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    this.listTrackerProvider = listTrackerProvider;
    this.useCaseProvider = useCaseProvider;
    this.criteriaMapperProvider = criteriaMapperProvider;
    this.propertyMapperProvider = propertyMapperProvider;
    this.marketingTrackingProvider = marketingTrackingProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
  }

  /**
   * Arguments are evaluated left to right, so a provider that throws stops construction before
   * later providers are asked. trackerType sits third, between the tracking use case and the
   * criteria mapper, matching the constructor's positions.
   */
  public SearchResultsTracker get(SearchResultsTrackerType trackerType) {
    return newInstance(listTrackerProvider.get(), useCaseProvider.get(), trackerType, criteriaMapperProvider.get(), propertyMapperProvider.get(), marketingTrackingProvider.get(), remoteConfigUseCaseProvider.get());
  }

  public static SearchResultsTracker_Factory create(
      Provider<CreateListTracker> listTrackerProvider, Provider<TrackingUseCase> useCaseProvider,
      Provider<SearchCriteriaExtrasMapper> criteriaMapperProvider,
      Provider<PropertyInfoExtrasMapper> propertyMapperProvider,
      Provider<MarketingTrackingUseCase> marketingTrackingProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    return new SearchResultsTracker_Factory(listTrackerProvider, useCaseProvider, criteriaMapperProvider, propertyMapperProvider, marketingTrackingProvider, remoteConfigUseCaseProvider);
  }

  /**
   * This static entry takes already resolved dependencies, so callers or tests can build a tracker
   * without any providers.
   */
  public static SearchResultsTracker newInstance(CreateListTracker listTracker,
      TrackingUseCase useCase, SearchResultsTrackerType trackerType,
      SearchCriteriaExtrasMapper criteriaMapper, PropertyInfoExtrasMapper propertyMapper,
      MarketingTrackingUseCase marketingTracking, RemoteConfigUseCase remoteConfigUseCase) {
    return new SearchResultsTracker(listTracker, useCase, trackerType, criteriaMapper, propertyMapper, marketingTracking, remoteConfigUseCase);
  }
}
