/*
 * Declares the call that Hilt_PushNotificationService.inject makes on its component to fill the
 * service's fields.
 */
package com.cytezo.notification.data;

public interface PushNotificationService_GeneratedInjector {
  void injectPushNotificationService(PushNotificationService pushNotificationService);
}
