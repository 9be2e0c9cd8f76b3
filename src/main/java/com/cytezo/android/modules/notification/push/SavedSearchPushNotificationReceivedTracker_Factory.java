/*
 * Produces SavedSearchPushNotificationReceivedTracker objects wired with remote config, tracking,
 * notification state storage and coroutine dispatchers. The four providers handed to create() are
 * kept until get(), which resolves each once per call, in constructor order, and delegates to
 * newInstance to call the tracker constructor. No instance is cached here, so repeated get() calls
 * construct separate trackers.
 */
package com.cytezo.android.modules.notification.push;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.notification.domain.NotificationStateRepository;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedSearchPushNotificationReceivedTracker_Factory implements Factory<SavedSearchPushNotificationReceivedTracker> {
  // One provider per constructor argument; none is called while this factory is being constructed.
  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<TrackingUseCase> trackingUseCaseProvider;

  private final Provider<NotificationStateRepository> notificationStateRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SavedSearchPushNotificationReceivedTracker_Factory(
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<NotificationStateRepository> notificationStateRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
    this.notificationStateRepositoryProvider = notificationStateRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SavedSearchPushNotificationReceivedTracker get() {
    // Each call resolves remote config, tracking, notification state and dispatchers, in that
    // order, before the tracker exists. If a provider throws, construction stops and no tracker is
    // returned.
    return newInstance(remoteConfigUseCaseProvider.get(), trackingUseCaseProvider.get(), notificationStateRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static SavedSearchPushNotificationReceivedTracker_Factory create(
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<NotificationStateRepository> notificationStateRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SavedSearchPushNotificationReceivedTracker_Factory(remoteConfigUseCaseProvider, trackingUseCaseProvider, notificationStateRepositoryProvider, dispatchersProvider);
  }

  public static SavedSearchPushNotificationReceivedTracker newInstance(
      RemoteConfigUseCase remoteConfigUseCase, TrackingUseCase trackingUseCase,
      NotificationStateRepository notificationStateRepository, CoroutineDispatchers dispatchers) {
    // Direct constructor pass-through: the arguments are forwarded in the order they are declared,
    // with no checks.
    return new SavedSearchPushNotificationReceivedTracker(remoteConfigUseCase, trackingUseCase, notificationStateRepository, dispatchers);
  }
}
