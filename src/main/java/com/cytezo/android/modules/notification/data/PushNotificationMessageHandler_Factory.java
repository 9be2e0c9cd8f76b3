/*
 * Builds PushNotificationMessageHandler instances from five dependencies: a remote-config use
 * case, a notification sender, an auth context, a message tracker and coroutine dispatchers.
 * create stores the five providers and does nothing else. get resolves them one after another and
 * passes the values to newInstance, which invokes the handler constructor without checking for
 * null. newInstance is public and static, so a handler can also be made from values already held,
 * without any providers.
 */
package com.cytezo.android.modules.notification.data;

import com.cytezo.android.modules.notification.domain.PushNotificationMessageTracker;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationMessageHandler_Factory implements Factory<PushNotificationMessageHandler> {
  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<NotificationSender> notificationSenderProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<PushNotificationMessageTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Providers are captured rather than resolved so that building this factory costs nothing and
   * cannot fail on a dependency.
   */
  private PushNotificationMessageHandler_Factory(
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<NotificationSender> notificationSenderProvider,
      Provider<AuthContext> authContextProvider,
      Provider<PushNotificationMessageTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.notificationSenderProvider = notificationSenderProvider;
    this.authContextProvider = authContextProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PushNotificationMessageHandler get() {
    // Resolution runs in argument order, from the remote-config use case to the dispatchers; a
    // throw from one provider leaves the rest unasked, and every call repeats all five lookups.
    return newInstance(remoteConfigUseCaseProvider.get(), notificationSenderProvider.get(), authContextProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static PushNotificationMessageHandler_Factory create(
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<NotificationSender> notificationSenderProvider,
      Provider<AuthContext> authContextProvider,
      Provider<PushNotificationMessageTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PushNotificationMessageHandler_Factory(remoteConfigUseCaseProvider, notificationSenderProvider, authContextProvider, trackerProvider, dispatchersProvider);
  }

  public static PushNotificationMessageHandler newInstance(
      RemoteConfigUseCase remoteConfigUseCase, NotificationSender notificationSender,
      AuthContext authContext, PushNotificationMessageTracker tracker,
      CoroutineDispatchers dispatchers) {
    // The constructor receives whatever the providers returned, including a null, since no check
    // is made here.
    return new PushNotificationMessageHandler(remoteConfigUseCase, notificationSender, authContext, tracker, dispatchers);
  }
}
