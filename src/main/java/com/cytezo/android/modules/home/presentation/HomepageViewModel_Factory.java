/*
 * Builds HomepageViewModel for Dagger from nineteen dependencies: trackers, use cases, UI mappers,
 * a router, a repository, remote config, coroutine dispatchers and a
 * LocalHomepageUiMapper.Factory. create() stores one provider per dependency, in the same order as
 * the view model's constructor. get() resolves every provider once and passes the results to
 * newInstance, which calls that constructor. Adding, removing or reordering a view-model
 * constructor parameter means changing the field list, the private constructor, create(), get()
 * and newInstance together, keeping one order throughout.
 */
package com.cytezo.android.modules.home.presentation;

import com.cytezo.android.modules.home.domain.repository.RenterChecklistsAvailabilityUseCase;
import com.cytezo.android.modules.home.domain.search.HomepageSearchWidgetPersistentDataUseCase;
import com.cytezo.android.modules.home.domain.track.FirstAppOpenTracker;
import com.cytezo.android.modules.home.domain.track.HomePageTracker;
import com.cytezo.android.modules.localhomepage.domain.track.LocalHomePageTracker;
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase;
import com.cytezo.android.modules.recentlyviewed.domain.RecentlyViewedUseCase;
import com.cytezo.android.modules.recentlyviewed.presentation.RecentlyViewedUiMapper;
import com.cytezo.android.utils.helper.localhomepage.LocalHomepageUseCase;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.filter.filter.domain.LatestSearchCriteriaUseCase;
import com.cytezo.filter.location.domain.recent.RemoveAllCurrentLocationsUseCase;
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;
import com.cytezo.useractivity.domain.ActivityCentreStorageUseCase;
import com.cytezo.useractivity.domain.UserActivityRepository;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomepageViewModel_Factory implements Factory<HomepageViewModel> {
  // There is one provider per HomepageViewModel constructor parameter. Each is asked only inside
  // get(), so building this factory constructs none of the dependencies.
  private final Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider;

  // Dagger's Factory type is itself a Provider, so the object from
  // HomePageTracker_Factory.create(...) can fill this slot. FirstAppOpenTracker_Factory and
  // HomepageHeaderUiMapper_Factory objects can fill their slots the same way.
  private final Provider<HomePageTracker> homePageTrackerProvider;

  private final Provider<LocalHomepageUseCase> localHomepageUseCaseProvider;

  private final Provider<LocalHomepageRouter> localHomepageRouterProvider;

  private final Provider<LocalHomePageTracker> localHomepageTrackerProvider;

  private final Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider;

  private final Provider<FirstAppOpenTracker> firstAppOpenTrackerProvider;

  private final Provider<LatestSearchCriteriaUseCase> latestSearchCriteriaUseCaseProvider;

  private final Provider<HomepageSearchWidgetPersistentDataUseCase> homepageSearchWidgetPersistentDataUseCaseProvider;

  private final Provider<HomepageHeaderUiMapper> homepageHeaderUiMapperProvider;

  private final Provider<RecentlyViewedUiMapper> recentlyViewedUiMapperProvider;

  private final Provider<RemoveAllCurrentLocationsUseCase> removeAllCurrentLocationsUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<RecentlyViewedUseCase> recentlyViewedProvider;

  private final Provider<UserActivityRepository> userActivityRepositoryProvider;

  private final Provider<ActivityCentreStorageUseCase> activityCentreStorageUseCaseProvider;

  // Passed 17th to the view model. HomepageHeaderUiMapper also takes a RemoteConfigUseCase, so the
  // view model and its header mapper each get that use case from their own provider.
  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<RenterChecklistsAvailabilityUseCase> renterChecklistsAvailabilityProvider;

  // This slot receives a LocalHomepageUiMapper.Factory object, not a mapper, so no
  // LocalHomepageUiMapper is built when the view model is constructed here.
  private final Provider<LocalHomepageUiMapper.Factory> localHomepageMapperFactoryProvider;

  // Private so that instances come only from create(). It only assigns fields and makes no null
  // checks, so a null provider shows up later as a NullPointerException in get().
  private HomepageViewModel_Factory(
      Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider,
      Provider<HomePageTracker> homePageTrackerProvider,
      Provider<LocalHomepageUseCase> localHomepageUseCaseProvider,
      Provider<LocalHomepageRouter> localHomepageRouterProvider,
      Provider<LocalHomePageTracker> localHomepageTrackerProvider,
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<FirstAppOpenTracker> firstAppOpenTrackerProvider,
      Provider<LatestSearchCriteriaUseCase> latestSearchCriteriaUseCaseProvider,
      Provider<HomepageSearchWidgetPersistentDataUseCase> homepageSearchWidgetPersistentDataUseCaseProvider,
      Provider<HomepageHeaderUiMapper> homepageHeaderUiMapperProvider,
      Provider<RecentlyViewedUiMapper> recentlyViewedUiMapperProvider,
      Provider<RemoveAllCurrentLocationsUseCase> removeAllCurrentLocationsUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedProvider,
      Provider<UserActivityRepository> userActivityRepositoryProvider,
      Provider<ActivityCentreStorageUseCase> activityCentreStorageUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<RenterChecklistsAvailabilityUseCase> renterChecklistsAvailabilityProvider,
      Provider<LocalHomepageUiMapper.Factory> localHomepageMapperFactoryProvider) {
    this.loadResultsPreferenceProvider = loadResultsPreferenceProvider;
    this.homePageTrackerProvider = homePageTrackerProvider;
    this.localHomepageUseCaseProvider = localHomepageUseCaseProvider;
    this.localHomepageRouterProvider = localHomepageRouterProvider;
    this.localHomepageTrackerProvider = localHomepageTrackerProvider;
    this.webAnalyticsURLDecoratorProvider = webAnalyticsURLDecoratorProvider;
    this.firstAppOpenTrackerProvider = firstAppOpenTrackerProvider;
    this.latestSearchCriteriaUseCaseProvider = latestSearchCriteriaUseCaseProvider;
    this.homepageSearchWidgetPersistentDataUseCaseProvider = homepageSearchWidgetPersistentDataUseCaseProvider;
    this.homepageHeaderUiMapperProvider = homepageHeaderUiMapperProvider;
    this.recentlyViewedUiMapperProvider = recentlyViewedUiMapperProvider;
    this.removeAllCurrentLocationsUseCaseProvider = removeAllCurrentLocationsUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.recentlyViewedProvider = recentlyViewedProvider;
    this.userActivityRepositoryProvider = userActivityRepositoryProvider;
    this.activityCentreStorageUseCaseProvider = activityCentreStorageUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.renterChecklistsAvailabilityProvider = renterChecklistsAvailabilityProvider;
    this.localHomepageMapperFactoryProvider = localHomepageMapperFactoryProvider;
  }

  // Providers are resolved left to right in constructor-parameter order, so any dependency whose
  // construction has side effects runs in that order. If one provider's get() throws, no view
  // model is built and the dependencies already obtained are dropped. Each successful call yields
  // a new HomepageViewModel.
  @Override
  public HomepageViewModel get() {
    return newInstance(loadResultsPreferenceProvider.get(), homePageTrackerProvider.get(), localHomepageUseCaseProvider.get(), localHomepageRouterProvider.get(), localHomepageTrackerProvider.get(), webAnalyticsURLDecoratorProvider.get(), firstAppOpenTrackerProvider.get(), latestSearchCriteriaUseCaseProvider.get(), homepageSearchWidgetPersistentDataUseCaseProvider.get(), homepageHeaderUiMapperProvider.get(), recentlyViewedUiMapperProvider.get(), removeAllCurrentLocationsUseCaseProvider.get(), dispatchersProvider.get(), recentlyViewedProvider.get(), userActivityRepositoryProvider.get(), activityCentreStorageUseCaseProvider.get(), remoteConfigProvider.get(), renterChecklistsAvailabilityProvider.get(), localHomepageMapperFactoryProvider.get());
  }

  // The component's entry point. It wraps the nineteen providers without resolving any, so all
  // dependency construction is deferred to get().
  public static HomepageViewModel_Factory create(
      Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider,
      Provider<HomePageTracker> homePageTrackerProvider,
      Provider<LocalHomepageUseCase> localHomepageUseCaseProvider,
      Provider<LocalHomepageRouter> localHomepageRouterProvider,
      Provider<LocalHomePageTracker> localHomepageTrackerProvider,
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<FirstAppOpenTracker> firstAppOpenTrackerProvider,
      Provider<LatestSearchCriteriaUseCase> latestSearchCriteriaUseCaseProvider,
      Provider<HomepageSearchWidgetPersistentDataUseCase> homepageSearchWidgetPersistentDataUseCaseProvider,
      Provider<HomepageHeaderUiMapper> homepageHeaderUiMapperProvider,
      Provider<RecentlyViewedUiMapper> recentlyViewedUiMapperProvider,
      Provider<RemoveAllCurrentLocationsUseCase> removeAllCurrentLocationsUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedProvider,
      Provider<UserActivityRepository> userActivityRepositoryProvider,
      Provider<ActivityCentreStorageUseCase> activityCentreStorageUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<RenterChecklistsAvailabilityUseCase> renterChecklistsAvailabilityProvider,
      Provider<LocalHomepageUiMapper.Factory> localHomepageMapperFactoryProvider) {
    return new HomepageViewModel_Factory(loadResultsPreferenceProvider, homePageTrackerProvider, localHomepageUseCaseProvider, localHomepageRouterProvider, localHomepageTrackerProvider, webAnalyticsURLDecoratorProvider, firstAppOpenTrackerProvider, latestSearchCriteriaUseCaseProvider, homepageSearchWidgetPersistentDataUseCaseProvider, homepageHeaderUiMapperProvider, recentlyViewedUiMapperProvider, removeAllCurrentLocationsUseCaseProvider, dispatchersProvider, recentlyViewedProvider, userActivityRepositoryProvider, activityCentreStorageUseCaseProvider, remoteConfigProvider, renterChecklistsAvailabilityProvider, localHomepageMapperFactoryProvider);
  }

  // Hands the arguments by position to the HomepageViewModel constructor, so their order must
  // match that constructor's parameter order exactly. Because it is static and needs no providers,
  // tests can also use it to build the view model from plain or fake dependencies.
  public static HomepageViewModel newInstance(
      LoadResultsViewPreferenceUseCase loadResultsPreferenceUseCase, HomePageTracker homePageTracker,
      LocalHomepageUseCase localHomepageUseCase, LocalHomepageRouter localHomepageRouter,
      LocalHomePageTracker localHomepageTracker,
      WebAnalyticsURLDecorator webAnalyticsURLDecorator, FirstAppOpenTracker firstAppOpenTracker,
      LatestSearchCriteriaUseCase latestSearchCriteriaUseCase,
      HomepageSearchWidgetPersistentDataUseCase homepageSearchWidgetPersistentDataUseCase,
      HomepageHeaderUiMapper homepageHeaderUiMapper, RecentlyViewedUiMapper recentlyViewedUiMapper,
      RemoveAllCurrentLocationsUseCase removeAllCurrentLocationsUseCase,
      CoroutineDispatchers dispatchers, RecentlyViewedUseCase recentlyViewedUseCase,
      UserActivityRepository userActivityRepository,
      ActivityCentreStorageUseCase activityCentreStorageUseCase,
      RemoteConfigUseCase remoteConfigUseCase,
      RenterChecklistsAvailabilityUseCase renterChecklistsAvailabilityUseCase,
      LocalHomepageUiMapper.Factory localHomepageMapperFactory) {
    return new HomepageViewModel(loadResultsPreferenceUseCase, homePageTracker, localHomepageUseCase, localHomepageRouter, localHomepageTracker, webAnalyticsURLDecorator, firstAppOpenTracker, latestSearchCriteriaUseCase, homepageSearchWidgetPersistentDataUseCase, homepageHeaderUiMapper, recentlyViewedUiMapper, removeAllCurrentLocationsUseCase, dispatchers, recentlyViewedUseCase, userActivityRepository, activityCentreStorageUseCase, remoteConfigUseCase, renterChecklistsAvailabilityUseCase, localHomepageMapperFactory);
  }
}
