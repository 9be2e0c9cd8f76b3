/*
 * Assembles TrackedPropertyPushNotificationTracker objects from four dependencies: a
 * RemoteConfigUseCase, a TrackingUseCase, a NotificationStateRepository and CoroutineDispatchers.
 * create records one provider per dependency. get reads all four providers in that order and
 * passes the results to newInstance, which calls the tracker constructor in the same order. Since
 * the four parameters all have different types, swapping two of them fails to compile instead of
 * sending a value to the wrong slot.
 */
package com.cytezo.sold.tracked.domain;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.notification.domain.NotificationStateRepository;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackedPropertyPushNotificationTracker_Factory implements Factory<TrackedPropertyPushNotificationTracker> {
  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<TrackingUseCase> trackingUseCaseProvider;

  private final Provider<NotificationStateRepository> notificationStateRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private TrackedPropertyPushNotificationTracker_Factory(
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
  public TrackedPropertyPushNotificationTracker get() {
    // Providers are read left to right on every call, so any side effect in a provider's get runs
    // once per tracker built.
    return newInstance(remoteConfigUseCaseProvider.get(), trackingUseCaseProvider.get(), notificationStateRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static TrackedPropertyPushNotificationTracker_Factory create(
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<NotificationStateRepository> notificationStateRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TrackedPropertyPushNotificationTracker_Factory(remoteConfigUseCaseProvider, trackingUseCaseProvider, notificationStateRepositoryProvider, dispatchersProvider);
  }

  /**
   * The parameter order here must match the tracker constructor. Reordering the constructor needs
   * the same change here and in get.
   */
  public static TrackedPropertyPushNotificationTracker newInstance(
      RemoteConfigUseCase remoteConfigUseCase, TrackingUseCase trackingUseCase,
      NotificationStateRepository notificationStateRepository, CoroutineDispatchers dispatchers) {
    return new TrackedPropertyPushNotificationTracker(remoteConfigUseCase, trackingUseCase, notificationStateRepository, dispatchers);
  }
}
