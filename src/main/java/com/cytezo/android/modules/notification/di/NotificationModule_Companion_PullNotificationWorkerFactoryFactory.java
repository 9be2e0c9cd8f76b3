/*
 * Exposes the method NotificationModule.Companion.pullNotificationWorkerFactory to Dagger as a
 * Factory for PullNotificationsWorkerFactory. Seven providers are kept from construction; get()
 * reads each one once and passes the values, in a fixed order, to the static
 * pullNotificationWorkerFactory, which calls the module method and rejects a null result. The
 * static create builds the factory from providers, while the static pullNotificationWorkerFactory
 * can be called with already resolved values. How the saved-search use case, matches client,
 * dispatchers, sender, DAO, remote config and notification state are combined is decided by the
 * module method.
 */
package com.cytezo.android.modules.notification.di;

import com.cytezo.android.modules.notification.data.NotificationSender;
import com.cytezo.android.modules.notification.data.PullNotificationsWorkerFactory;
import com.cytezo.android.modules.notification.data.api.NotificationMatchesClient;
import com.cytezo.android.modules.notification.data.storage.SavedSearchMatchDao;
import com.cytezo.android.modules.notification.domain.NotificationStateRepository;
import com.cytezo.android.modules.savedsearch.domain.usecase.LoadSavedSearchUseCase;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationModule_Companion_PullNotificationWorkerFactoryFactory implements Factory<PullNotificationsWorkerFactory> {
  // Providers for the seven arguments of the module method, kept in the order of its parameters;
  // none is read before get().
  private final Provider<LoadSavedSearchUseCase> loadSavedSearchUseCaseProvider;

  private final Provider<NotificationMatchesClient> clientProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<NotificationSender> notificationSenderProvider;

  private final Provider<SavedSearchMatchDao> savedSearchMatchDaoProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<NotificationStateRepository> notificationStateProvider;

  // Only stores the providers, so building this factory does not create any of the seven
  // dependencies.
  public NotificationModule_Companion_PullNotificationWorkerFactoryFactory(
      Provider<LoadSavedSearchUseCase> loadSavedSearchUseCaseProvider,
      Provider<NotificationMatchesClient> clientProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NotificationSender> notificationSenderProvider,
      Provider<SavedSearchMatchDao> savedSearchMatchDaoProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<NotificationStateRepository> notificationStateProvider) {
    this.loadSavedSearchUseCaseProvider = loadSavedSearchUseCaseProvider;
    this.clientProvider = clientProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.notificationSenderProvider = notificationSenderProvider;
    this.savedSearchMatchDaoProvider = savedSearchMatchDaoProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.notificationStateProvider = notificationStateProvider;
  }

  @Override
  public PullNotificationsWorkerFactory get() {
    // Each get() asks every provider once, in parameter order, then defers to the static method,
    // so a new call produces whatever the module method returns for that fresh set of values.
    return pullNotificationWorkerFactory(loadSavedSearchUseCaseProvider.get(), clientProvider.get(), dispatchersProvider.get(), notificationSenderProvider.get(), savedSearchMatchDaoProvider.get(), remoteConfigUseCaseProvider.get(), notificationStateProvider.get());
  }

  public static NotificationModule_Companion_PullNotificationWorkerFactoryFactory create(
      Provider<LoadSavedSearchUseCase> loadSavedSearchUseCaseProvider,
      Provider<NotificationMatchesClient> clientProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NotificationSender> notificationSenderProvider,
      Provider<SavedSearchMatchDao> savedSearchMatchDaoProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<NotificationStateRepository> notificationStateProvider) {
    return new NotificationModule_Companion_PullNotificationWorkerFactoryFactory(loadSavedSearchUseCaseProvider, clientProvider, dispatchersProvider, notificationSenderProvider, savedSearchMatchDaoProvider, remoteConfigUseCaseProvider, notificationStateProvider);
  }

  public static PullNotificationsWorkerFactory pullNotificationWorkerFactory(
      LoadSavedSearchUseCase loadSavedSearchUseCase, NotificationMatchesClient client,
      CoroutineDispatchers dispatchers, NotificationSender notificationSender,
      SavedSearchMatchDao savedSearchMatchDao, RemoteConfigUseCase remoteConfigUseCase,
      NotificationStateRepository notificationState) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() either yields a worker factory or fails at this point rather than later in a caller.
    return Preconditions.checkNotNullFromProvides(NotificationModule.Companion.pullNotificationWorkerFactory(loadSavedSearchUseCase, client, dispatchers, notificationSender, savedSearchMatchDao, remoteConfigUseCase, notificationState));
  }
}
