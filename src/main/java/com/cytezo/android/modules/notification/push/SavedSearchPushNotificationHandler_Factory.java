/*
 * Assembles a SavedSearchPushNotificationHandler from five dependencies: a content factory, a
 * received tracker, a remote config use case, a user activity repository and current time.
 * create() captures one Provider per dependency. get() asks each provider for a value, in the
 * order of the constructor parameters, and passes the values to newInstance, which invokes the
 * handler constructor. newInstance can also be called directly with ready-made objects, bypassing
 * the providers.
 */
package com.cytezo.android.modules.notification.push;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.useractivity.domain.UserActivityRepository;
import com.cytezo.utility.time.CurrentTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedSearchPushNotificationHandler_Factory implements Factory<SavedSearchPushNotificationHandler> {
  // Providers are held unresolved and read only inside get(), so every get() call reads all five
  // again and builds a new handler.
  private final Provider<SavedSearchPushNotificationContentFactory> contentFactoryProvider;

  private final Provider<SavedSearchPushNotificationReceivedTracker> receivedTrackerProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<UserActivityRepository> userActivityRepositoryProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  private SavedSearchPushNotificationHandler_Factory(
      Provider<SavedSearchPushNotificationContentFactory> contentFactoryProvider,
      Provider<SavedSearchPushNotificationReceivedTracker> receivedTrackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<UserActivityRepository> userActivityRepositoryProvider,
      Provider<CurrentTime> currentTimeProvider) {
    this.contentFactoryProvider = contentFactoryProvider;
    this.receivedTrackerProvider = receivedTrackerProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.userActivityRepositoryProvider = userActivityRepositoryProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public SavedSearchPushNotificationHandler get() {
    // Providers are read left to right, so contentFactory is resolved first and currentTime last.
    // Any side effects of creating those dependencies happen in that order.
    return newInstance(contentFactoryProvider.get(), receivedTrackerProvider.get(), remoteConfigUseCaseProvider.get(), userActivityRepositoryProvider.get(), currentTimeProvider.get());
  }

  public static SavedSearchPushNotificationHandler_Factory create(
      Provider<SavedSearchPushNotificationContentFactory> contentFactoryProvider,
      Provider<SavedSearchPushNotificationReceivedTracker> receivedTrackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<UserActivityRepository> userActivityRepositoryProvider,
      Provider<CurrentTime> currentTimeProvider) {
    return new SavedSearchPushNotificationHandler_Factory(contentFactoryProvider, receivedTrackerProvider, remoteConfigUseCaseProvider, userActivityRepositoryProvider, currentTimeProvider);
  }

  // Takes concrete objects rather than providers and forwards them unchanged to the handler
  // constructor, with no null checks of its own.
  public static SavedSearchPushNotificationHandler newInstance(
      SavedSearchPushNotificationContentFactory contentFactory,
      SavedSearchPushNotificationReceivedTracker receivedTracker,
      RemoteConfigUseCase remoteConfigUseCase, UserActivityRepository userActivityRepository,
      CurrentTime currentTime) {
    return new SavedSearchPushNotificationHandler(contentFactory, receivedTracker, remoteConfigUseCase, userActivityRepository, currentTime);
  }
}
