/*
 * Builds EditSavedSearchAlertUseCase objects from four caller-supplied values (an id, a send
 * frequency, and email and push alert flags) plus three injected collaborators. It does not
 * implement Factory because get requires those values. create stores the providers for the edit
 * use case, the dispatchers and the notification state repository. get fetches each one and passes
 * them, after the caller's values, to newInstance, which constructs a new use case per call.
 */
package com.cytezo.android.modules.savedsearch.domain.usecase;

import com.cytezo.domain.savesearch.entity.Frequency;
import com.cytezo.notification.domain.NotificationStateRepository;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class EditSavedSearchAlertUseCase_Factory {
  private final Provider<EditSavedSearchUseCase> editSavedSearchProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<NotificationStateRepository> notificationsStateProvider;

  private EditSavedSearchAlertUseCase_Factory(
      Provider<EditSavedSearchUseCase> editSavedSearchProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NotificationStateRepository> notificationsStateProvider) {
    this.editSavedSearchProvider = editSavedSearchProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.notificationsStateProvider = notificationsStateProvider;
  }

  public EditSavedSearchAlertUseCase get(long id, Frequency sendFrequency, boolean emailAlert,
      boolean pushAlert) {
    // Caller values come first and provided ones last, the same order that newInstance and the
    // constructor use. The id is a primitive long, so a null id cannot be passed.
    return newInstance(id, sendFrequency, emailAlert, pushAlert, editSavedSearchProvider.get(), dispatchersProvider.get(), notificationsStateProvider.get());
  }

  public static EditSavedSearchAlertUseCase_Factory create(
      Provider<EditSavedSearchUseCase> editSavedSearchProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NotificationStateRepository> notificationsStateProvider) {
    return new EditSavedSearchAlertUseCase_Factory(editSavedSearchProvider, dispatchersProvider, notificationsStateProvider);
  }

  public static EditSavedSearchAlertUseCase newInstance(long id, Frequency sendFrequency,
      boolean emailAlert, boolean pushAlert, EditSavedSearchUseCase editSavedSearch,
      CoroutineDispatchers dispatchers, NotificationStateRepository notificationsStateRepository) {
    return new EditSavedSearchAlertUseCase(id, sendFrequency, emailAlert, pushAlert, editSavedSearch, dispatchers, notificationsStateRepository);
  }
}
