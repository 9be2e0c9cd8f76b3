/*
 * Fills in the two injected fields of an existing PushNotificationService: its message handler and
 * its heartbeat use case. create records the two providers; injectMembers resolves each one and
 * assigns it through a static setter. The setters write the fields directly, so those fields must
 * be visible to this package, and they can be called on their own to set one field without
 * providers.
 */
package com.cytezo.android.modules.notification.data;

import com.cytezo.android.modules.notification.domain.NotificationHeartbeatUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  private final Provider<PushNotificationMessageHandler> messageHandlerProvider;

  private final Provider<NotificationHeartbeatUseCase> heartbeatUseCaseProvider;

  private PushNotificationService_MembersInjector(
      Provider<PushNotificationMessageHandler> messageHandlerProvider,
      Provider<NotificationHeartbeatUseCase> heartbeatUseCaseProvider) {
    this.messageHandlerProvider = messageHandlerProvider;
    this.heartbeatUseCaseProvider = heartbeatUseCaseProvider;
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    // The message handler is resolved and assigned before the heartbeat use case is resolved; if
    // the second provider throws, the instance is left with only the handler set.
    injectMessageHandler(instance, messageHandlerProvider.get());
    injectHeartbeatUseCase(instance, heartbeatUseCaseProvider.get());
  }

  public static MembersInjector<PushNotificationService> create(
      Provider<PushNotificationMessageHandler> messageHandlerProvider,
      Provider<NotificationHeartbeatUseCase> heartbeatUseCaseProvider) {
    return new PushNotificationService_MembersInjector(messageHandlerProvider, heartbeatUseCaseProvider);
  }

  public static void injectMessageHandler(PushNotificationService instance,
      PushNotificationMessageHandler messageHandler) {
    // The assignment overwrites any existing value and does not reject null.
    instance.messageHandler = messageHandler;
  }

  public static void injectHeartbeatUseCase(PushNotificationService instance,
      NotificationHeartbeatUseCase heartbeatUseCase) {
    instance.heartbeatUseCase = heartbeatUseCase;
  }
}
