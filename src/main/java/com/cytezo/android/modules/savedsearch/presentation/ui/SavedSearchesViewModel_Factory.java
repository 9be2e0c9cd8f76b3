/*
 * Supplies SavedSearchesViewModel instances to Dagger from eleven providers. Five are use cases:
 * email-alert availability, loading saved searches, deleting them, and reading and writing a
 * saved-search preference. The other six are the router, auth context, tracker, notification-state
 * repository, UI mapper factory and coroutine dispatchers. create stores the providers. Each get
 * reads every provider once, in a fixed order, and passes the values to newInstance, which is the
 * single call of the view-model constructor in this class.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui;

import com.cytezo.android.modules.notification.domain.EmailAlertsAvailableUseCase;
import com.cytezo.android.modules.savedsearch.domain.track.SavedSearchesTracker;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.savesearch.usecase.DeleteSavedSearchUseCase;
import com.cytezo.domain.savesearch.usecase.GetSavedSearchPrefUseCase;
import com.cytezo.domain.savesearch.usecase.GetSavedSearchesModernUseCase;
import com.cytezo.domain.savesearch.usecase.SetSavedSearchPrefUseCase;
import com.cytezo.notification.domain.NotificationStateRepository;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedSearchesViewModel_Factory implements Factory<SavedSearchesViewModel> {
  private final Provider<EmailAlertsAvailableUseCase> emailAlertsAvailableUseCaseProvider;

  private final Provider<GetSavedSearchesModernUseCase> getSavedSearchesProvider;

  private final Provider<DeleteSavedSearchUseCase> deleteSavedSearchProvider;

  private final Provider<SavedSearchesRouter> routerProvider;

  private final Provider<AuthContext> authContextProvider;

  /**
   * Typed as the general GetSavedSearchPrefUseCase, although the field name speaks of a delete
   * preference; its value reaches the view model as getDeletePrefUseCase.
   */
  private final Provider<GetSavedSearchPrefUseCase> getDeletePrefProvider;

  /**
   * Counterpart of getDeletePrefProvider for writing; its value reaches the view model as
   * setDeletePrefUseCase.
   */
  private final Provider<SetSavedSearchPrefUseCase> setDeletePrefProvider;

  private final Provider<SavedSearchesTracker> trackerProvider;

  private final Provider<NotificationStateRepository> notificationsStateProvider;

  /**
   * A SavedSearchesUiMapper needs a SavedSearchesActions value when it is built, as
   * SavedSearchesUiMapper_Factory shows, so this provider yields the mapper factory type rather
   * than a finished mapper.
   */
  private final Provider<SavedSearchesUiMapper.Factory> mapperFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so instances come only through create.
   */
  private SavedSearchesViewModel_Factory(
      Provider<EmailAlertsAvailableUseCase> emailAlertsAvailableUseCaseProvider,
      Provider<GetSavedSearchesModernUseCase> getSavedSearchesProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchProvider,
      Provider<SavedSearchesRouter> routerProvider, Provider<AuthContext> authContextProvider,
      Provider<GetSavedSearchPrefUseCase> getDeletePrefProvider,
      Provider<SetSavedSearchPrefUseCase> setDeletePrefProvider,
      Provider<SavedSearchesTracker> trackerProvider,
      Provider<NotificationStateRepository> notificationsStateProvider,
      Provider<SavedSearchesUiMapper.Factory> mapperFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.emailAlertsAvailableUseCaseProvider = emailAlertsAvailableUseCaseProvider;
    this.getSavedSearchesProvider = getSavedSearchesProvider;
    this.deleteSavedSearchProvider = deleteSavedSearchProvider;
    this.routerProvider = routerProvider;
    this.authContextProvider = authContextProvider;
    this.getDeletePrefProvider = getDeletePrefProvider;
    this.setDeletePrefProvider = setDeletePrefProvider;
    this.trackerProvider = trackerProvider;
    this.notificationsStateProvider = notificationsStateProvider;
    this.mapperFactoryProvider = mapperFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SavedSearchesViewModel get() {
    // The argument order must match newInstance's parameters one for one. Each parameter has its
    // own declared type, so most accidental swaps fail to compile. No provider value is cached, so
    // each get call builds a new view model.
    return newInstance(emailAlertsAvailableUseCaseProvider.get(), getSavedSearchesProvider.get(), deleteSavedSearchProvider.get(), routerProvider.get(), authContextProvider.get(), getDeletePrefProvider.get(), setDeletePrefProvider.get(), trackerProvider.get(), notificationsStateProvider.get(), mapperFactoryProvider.get(), dispatchersProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and newInstance. Adding a dependency
   * means updating the field list, the constructor, get and both static signatures together.
   */
  public static SavedSearchesViewModel_Factory create(
      Provider<EmailAlertsAvailableUseCase> emailAlertsAvailableUseCaseProvider,
      Provider<GetSavedSearchesModernUseCase> getSavedSearchesProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchProvider,
      Provider<SavedSearchesRouter> routerProvider, Provider<AuthContext> authContextProvider,
      Provider<GetSavedSearchPrefUseCase> getDeletePrefProvider,
      Provider<SetSavedSearchPrefUseCase> setDeletePrefProvider,
      Provider<SavedSearchesTracker> trackerProvider,
      Provider<NotificationStateRepository> notificationsStateProvider,
      Provider<SavedSearchesUiMapper.Factory> mapperFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SavedSearchesViewModel_Factory(emailAlertsAvailableUseCaseProvider, getSavedSearchesProvider, deleteSavedSearchProvider, routerProvider, authContextProvider, getDeletePrefProvider, setDeletePrefProvider, trackerProvider, notificationsStateProvider, mapperFactoryProvider, dispatchersProvider);
  }

  /**
   * Builds the view model from ready values. Both get and any direct caller go through this one
   * constructor call.
   */
  public static SavedSearchesViewModel newInstance(
      EmailAlertsAvailableUseCase emailAlertsAvailableUseCase,
      GetSavedSearchesModernUseCase getSavedSearchesModernUseCase,
      DeleteSavedSearchUseCase deleteSavedSearchUseCase, SavedSearchesRouter router,
      AuthContext authContext, GetSavedSearchPrefUseCase getDeletePrefUseCase,
      SetSavedSearchPrefUseCase setDeletePrefUseCase, SavedSearchesTracker tracker,
      NotificationStateRepository notificationsStateRepository,
      SavedSearchesUiMapper.Factory mapperFactory, CoroutineDispatchers dispatchers) {
    return new SavedSearchesViewModel(emailAlertsAvailableUseCase, getSavedSearchesModernUseCase, deleteSavedSearchUseCase, router, authContext, getDeletePrefUseCase, setDeletePrefUseCase, tracker, notificationsStateRepository, mapperFactory, dispatchers);
  }
}
