/*
 * Builds CreateSavedSearchAlertUseCase objects from four injected collaborators plus a
 * PropertySearchCriteria chosen by the caller. Unlike the parameterless factories in these files,
 * it does not implement Factory, because get needs that criteria argument. create stores the four
 * providers. get reads each of them and passes them, together with the criteria, to newInstance,
 * which forwards everything to the constructor. Every get call yields a new use case.
 */
package com.cytezo.android.modules.savedsearch.domain.usecase;

import com.cytezo.android.modules.notification.domain.EmailAlertsAvailableUseCase;
import com.cytezo.domain.propertysearch.PropertySearchCriteria;
import com.cytezo.notification.domain.NotificationStateRepository;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class CreateSavedSearchAlertUseCase_Factory {
  /**
   * The providers are stored unread, and none is queried until get is called.
   */
  private final Provider<EmailAlertsAvailableUseCase> emailAlertsAvailableUseCaseProvider;

  private final Provider<CreateSavedSearchUseCase> createSavedSearchProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<NotificationStateRepository> notificationsStateProvider;

  private CreateSavedSearchAlertUseCase_Factory(
      Provider<EmailAlertsAvailableUseCase> emailAlertsAvailableUseCaseProvider,
      Provider<CreateSavedSearchUseCase> createSavedSearchProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NotificationStateRepository> notificationsStateProvider) {
    this.emailAlertsAvailableUseCaseProvider = emailAlertsAvailableUseCaseProvider;
    this.createSavedSearchProvider = createSavedSearchProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.notificationsStateProvider = notificationsStateProvider;
  }

  /**
   * The caller-supplied criteria sits third in the argument list, between the create-saved-search
   * use case and the dispatchers, matching newInstance. Keep this order if parameters are added.
   */
  public CreateSavedSearchAlertUseCase get(PropertySearchCriteria propertySearchCriteria) {
    return newInstance(emailAlertsAvailableUseCaseProvider.get(), createSavedSearchProvider.get(), propertySearchCriteria, dispatchersProvider.get(), notificationsStateProvider.get());
  }

  public static CreateSavedSearchAlertUseCase_Factory create(
      Provider<EmailAlertsAvailableUseCase> emailAlertsAvailableUseCaseProvider,
      Provider<CreateSavedSearchUseCase> createSavedSearchProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NotificationStateRepository> notificationsStateProvider) {
    return new CreateSavedSearchAlertUseCase_Factory(emailAlertsAvailableUseCaseProvider, createSavedSearchProvider, dispatchersProvider, notificationsStateProvider);
  }

  /**
   * Static path that takes every value directly, including the criteria, for callers that bypass
   * the providers.
   */
  public static CreateSavedSearchAlertUseCase newInstance(
      EmailAlertsAvailableUseCase emailAlertsAvailableUseCase,
      CreateSavedSearchUseCase createSavedSearch,
      PropertySearchCriteria propertySearchCriteria, CoroutineDispatchers dispatchers,
      NotificationStateRepository notificationsStateRepository) {
    return new CreateSavedSearchAlertUseCase(emailAlertsAvailableUseCase, createSavedSearch, propertySearchCriteria, dispatchers, notificationsStateRepository);
  }
}
