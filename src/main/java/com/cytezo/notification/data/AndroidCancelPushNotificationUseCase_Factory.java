/*
 * Creates AndroidCancelPushNotificationUseCase objects for Dagger, each given the Android
 * NotificationManager taken from a provider. create stores the provider. get resolves it and
 * passes the manager to newInstance, which calls the constructor, so every get returns a new use
 * case.
 */
package com.cytezo.notification.data;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidCancelPushNotificationUseCase_Factory implements Factory<AndroidCancelPushNotificationUseCase> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private AndroidCancelPushNotificationUseCase_Factory(
      Provider<NotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public AndroidCancelPushNotificationUseCase get() {
    // The manager is fetched from the provider at this moment, not when the factory was created.
    return newInstance(notificationManagerProvider.get());
  }

  public static AndroidCancelPushNotificationUseCase_Factory create(
      Provider<NotificationManager> notificationManagerProvider) {
    return new AndroidCancelPushNotificationUseCase_Factory(notificationManagerProvider);
  }

  public static AndroidCancelPushNotificationUseCase newInstance(
      NotificationManager notificationManager) {
    return new AndroidCancelPushNotificationUseCase(notificationManager);
  }
}
