/*
 * Declares the single method through which a push notification service instance receives its
 * injected dependencies.
 */
package com.cytezo.android.modules.notification.data;

public interface PushNotificationService_GeneratedInjector {
  void injectPushNotificationService(PushNotificationService pushNotificationService);
}
