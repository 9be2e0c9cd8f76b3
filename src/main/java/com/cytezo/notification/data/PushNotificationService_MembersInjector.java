/*
 * Fills the two injected fields of PushNotificationService: the message handler and the heartbeat
 * use case. injectMembers resolves each provider and assigns its field through a static helper.
 * The helpers write the fields directly, so those fields must stay visible from this package.
 */
package com.cytezo.notification.data;

import com.cytezo.notification.domain.NotificationHeartbeatUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  private final Provider<PushNotificationMessageHandler> messageHandlerProvider;

  private final Provider<NotificationHeartbeatUseCase> heartbeatUseCaseProvider;

  private PushNotificationService_MembersInjector(
      Provider<PushNotificationMessageHandler> messageHandlerProvider,
      Provider<NotificationHeartbeatUseCase> heartbeatUseCaseProvider) {
    this.messageHandlerProvider = messageHandlerProvider;
    this.heartbeatUseCaseProvider = heartbeatUseCaseProvider;
  }

  // Returns the general MembersInjector type, so callers depend only on injectMembers.
  public static MembersInjector<PushNotificationService> create(
      Provider<PushNotificationMessageHandler> messageHandlerProvider,
      Provider<NotificationHeartbeatUseCase> heartbeatUseCaseProvider) {
    return new PushNotificationService_MembersInjector(messageHandlerProvider, heartbeatUseCaseProvider);
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    // Message handler is set first, then the heartbeat use case; if the second provider throws,
    // the first field is already assigned and the second stays unset.
    injectMessageHandler(instance, messageHandlerProvider.get());
    injectHeartbeatUseCase(instance, heartbeatUseCaseProvider.get());
  }

  // Static, so a single field can be set with a known value without building an injector.
  public static void injectMessageHandler(PushNotificationService instance,
      PushNotificationMessageHandler messageHandler) {
    instance.messageHandler = messageHandler;
  }

  public static void injectHeartbeatUseCase(PushNotificationService instance,
      NotificationHeartbeatUseCase heartbeatUseCase) {
    instance.heartbeatUseCase = heartbeatUseCase;
  }
}
