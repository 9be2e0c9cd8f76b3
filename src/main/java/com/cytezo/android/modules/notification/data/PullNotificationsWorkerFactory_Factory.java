/*
 * Supplies PullNotificationsWorkerFactory to Dagger by holding one provider per constructor
 * dependency. On each get() it resolves all eight and hands the values to newInstance(), which
 * calls the constructor. The dependencies cover saved-search loading, a matches client, coroutine
 * dispatchers, a notification sender, a saved-search match DAO, remote config, notification state
 * and a PullNotificationsMapper, a type that PullNotificationsMapper_Factory in this package also
 * builds. create() only wraps the providers without resolving any of them, so no dependency is
 * built until get() runs.
 */
package com.cytezo.android.modules.notification.data;

import com.cytezo.android.modules.notification.data.api.NotificationMatchesClient;
import com.cytezo.android.modules.notification.data.storage.SavedSearchMatchDao;
import com.cytezo.android.modules.notification.domain.NotificationStateRepository;
import com.cytezo.android.modules.savedsearch.domain.usecase.LoadSavedSearchUseCase;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PullNotificationsWorkerFactory_Factory implements Factory<PullNotificationsWorkerFactory> {
  private final Provider<LoadSavedSearchUseCase> loadSavedSearchUseCaseProvider;

  private final Provider<NotificationMatchesClient> clientProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<NotificationSender> notificationSenderProvider;

  private final Provider<SavedSearchMatchDao> savedSearchMatchDaoProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<NotificationStateRepository> notificationStateProvider;

  /**
   * Resolved like the other providers on each get(), so the worker factory receives whatever
   * mapper this provider yields at that moment.
   */
  private final Provider<PullNotificationsMapper> mapperProvider;

  public PullNotificationsWorkerFactory_Factory(
      Provider<LoadSavedSearchUseCase> loadSavedSearchUseCaseProvider,
      Provider<NotificationMatchesClient> clientProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NotificationSender> notificationSenderProvider,
      Provider<SavedSearchMatchDao> savedSearchMatchDaoProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<NotificationStateRepository> notificationStateProvider,
      Provider<PullNotificationsMapper> mapperProvider) {
    this.loadSavedSearchUseCaseProvider = loadSavedSearchUseCaseProvider;
    this.clientProvider = clientProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.notificationSenderProvider = notificationSenderProvider;
    this.savedSearchMatchDaoProvider = savedSearchMatchDaoProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.notificationStateProvider = notificationStateProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PullNotificationsWorkerFactory get() {
    // Providers are resolved in the constructor's parameter order and a new worker factory is
    // created per call. An exception thrown by any provider propagates out of get() before the
    // constructor runs.
    return newInstance(loadSavedSearchUseCaseProvider.get(), clientProvider.get(), dispatchersProvider.get(), notificationSenderProvider.get(), savedSearchMatchDaoProvider.get(), remoteConfigUseCaseProvider.get(), notificationStateProvider.get(), mapperProvider.get());
  }

  public static PullNotificationsWorkerFactory_Factory create(
      Provider<LoadSavedSearchUseCase> loadSavedSearchUseCaseProvider,
      Provider<NotificationMatchesClient> clientProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NotificationSender> notificationSenderProvider,
      Provider<SavedSearchMatchDao> savedSearchMatchDaoProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<NotificationStateRepository> notificationStateProvider,
      Provider<PullNotificationsMapper> mapperProvider) {
    // Only stores the eight providers; nothing is resolved until get() is called on the returned
    // factory.
    return new PullNotificationsWorkerFactory_Factory(loadSavedSearchUseCaseProvider, clientProvider, dispatchersProvider, notificationSenderProvider, savedSearchMatchDaoProvider, remoteConfigUseCaseProvider, notificationStateProvider, mapperProvider);
  }

  /**
   * This is the direct construction path for callers that already hold resolved dependencies.
   * get() also routes through here, so a change to the worker factory's constructor signature
   * needs updating in this one place and in get()'s argument list.
   */
  public static PullNotificationsWorkerFactory newInstance(
      LoadSavedSearchUseCase loadSavedSearchUseCase, NotificationMatchesClient client,
      CoroutineDispatchers dispatchers, NotificationSender notificationSender,
      SavedSearchMatchDao savedSearchMatchDao, RemoteConfigUseCase remoteConfigUseCase,
      NotificationStateRepository notificationStateRepository, PullNotificationsMapper mapper) {
    return new PullNotificationsWorkerFactory(loadSavedSearchUseCase, client, dispatchers, notificationSender, savedSearchMatchDao, remoteConfigUseCase, notificationStateRepository, mapper);
  }
}
