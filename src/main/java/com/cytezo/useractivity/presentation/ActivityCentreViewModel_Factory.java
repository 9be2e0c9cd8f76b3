/*
 * Creates ActivityCentreViewModel from ten dependencies: auth context, the enabled check, the user
 * activity repository, the UI mapper, two navigation routes, the tracker, the storage use case,
 * remote config and coroutine dispatchers. create stores one provider per dependency. get resolves
 * all ten and passes them to newInstance, which calls the view model constructor with them in the
 * same positional order. Adding or removing a view model constructor parameter means changing the
 * fields, the private constructor, create, get and newInstance together.
 */
package com.cytezo.useractivity.presentation;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.routes.PropertyDetailsNavigation;
import com.cytezo.domain.routes.SavedSearchesNavigation;
import com.cytezo.useractivity.domain.ActivityCentreStorageUseCase;
import com.cytezo.useractivity.domain.IsActivityCentreEnabledUseCase;
import com.cytezo.useractivity.domain.UserActivityRepository;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityCentreViewModel_Factory implements Factory<ActivityCentreViewModel> {
  /**
   * One provider per constructor parameter. None is resolved until get runs, so building the
   * factory builds no dependency.
   */
  private final Provider<AuthContext> authContextProvider;

  private final Provider<IsActivityCentreEnabledUseCase> isActivityCentreEnabledUseCaseProvider;

  private final Provider<UserActivityRepository> userActivityRepositoryProvider;

  private final Provider<ActivityCentreUiMapper> uiMapperProvider;

  private final Provider<PropertyDetailsNavigation> propertyDetailsNavigationProvider;

  private final Provider<SavedSearchesNavigation> savedSearchesNavigationProvider;

  private final Provider<ActivityCentreTracker> trackerProvider;

  private final Provider<ActivityCentreStorageUseCase> activityCentreStorageUseCaseProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so instances come only from create, which takes the same ten providers in the same
   * order.
   */
  private ActivityCentreViewModel_Factory(Provider<AuthContext> authContextProvider,
      Provider<IsActivityCentreEnabledUseCase> isActivityCentreEnabledUseCaseProvider,
      Provider<UserActivityRepository> userActivityRepositoryProvider,
      Provider<ActivityCentreUiMapper> uiMapperProvider,
      Provider<PropertyDetailsNavigation> propertyDetailsNavigationProvider,
      Provider<SavedSearchesNavigation> savedSearchesNavigationProvider,
      Provider<ActivityCentreTracker> trackerProvider,
      Provider<ActivityCentreStorageUseCase> activityCentreStorageUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.authContextProvider = authContextProvider;
    this.isActivityCentreEnabledUseCaseProvider = isActivityCentreEnabledUseCaseProvider;
    this.userActivityRepositoryProvider = userActivityRepositoryProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.propertyDetailsNavigationProvider = propertyDetailsNavigationProvider;
    this.savedSearchesNavigationProvider = savedSearchesNavigationProvider;
    this.trackerProvider = trackerProvider;
    this.activityCentreStorageUseCaseProvider = activityCentreStorageUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ActivityCentreViewModel get() {
    // Every provider is read on each call, left to right as Java evaluates arguments, so a new
    // view model is built per get. A provider that throws stops construction before the view model
    // exists.
    return newInstance(authContextProvider.get(), isActivityCentreEnabledUseCaseProvider.get(), userActivityRepositoryProvider.get(), uiMapperProvider.get(), propertyDetailsNavigationProvider.get(), savedSearchesNavigationProvider.get(), trackerProvider.get(), activityCentreStorageUseCaseProvider.get(), remoteConfigProvider.get(), dispatchersProvider.get());
  }

  /**
   * Parameter order must match the private constructor's order. Because all ten types differ, a
   * swapped argument fails to compile rather than wiring the wrong dependency.
   */
  public static ActivityCentreViewModel_Factory create(
      Provider<AuthContext> authContextProvider,
      Provider<IsActivityCentreEnabledUseCase> isActivityCentreEnabledUseCaseProvider,
      Provider<UserActivityRepository> userActivityRepositoryProvider,
      Provider<ActivityCentreUiMapper> uiMapperProvider,
      Provider<PropertyDetailsNavigation> propertyDetailsNavigationProvider,
      Provider<SavedSearchesNavigation> savedSearchesNavigationProvider,
      Provider<ActivityCentreTracker> trackerProvider,
      Provider<ActivityCentreStorageUseCase> activityCentreStorageUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ActivityCentreViewModel_Factory(authContextProvider, isActivityCentreEnabledUseCaseProvider, userActivityRepositoryProvider, uiMapperProvider, propertyDetailsNavigationProvider, savedSearchesNavigationProvider, trackerProvider, activityCentreStorageUseCaseProvider, remoteConfigProvider, dispatchersProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, without providers, for callers that
   * already hold them.
   */
  public static ActivityCentreViewModel newInstance(AuthContext authContext,
      IsActivityCentreEnabledUseCase isActivityCentreEnabledUseCase,
      UserActivityRepository userActivityRepository, ActivityCentreUiMapper uiMapper,
      PropertyDetailsNavigation propertyDetailsNavigation,
      SavedSearchesNavigation savedSearchesNavigation, ActivityCentreTracker tracker,
      ActivityCentreStorageUseCase activityCentreStorageUseCase,
      RemoteConfigUseCase remoteConfigUseCase, CoroutineDispatchers dispatchers) {
    // Argument order mirrors the ActivityCentreViewModel constructor, which must be visible from
    // this package for this call to compile.
    return new ActivityCentreViewModel(authContext, isActivityCentreEnabledUseCase, userActivityRepository, uiMapper, propertyDetailsNavigation, savedSearchesNavigation, tracker, activityCentreStorageUseCase, remoteConfigUseCase, dispatchers);
  }
}
