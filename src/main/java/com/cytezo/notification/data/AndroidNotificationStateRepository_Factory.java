/*
 * Supplies AndroidNotificationStateRepository objects for Dagger, each given the Android
 * NotificationManager from a stored provider. get resolves the provider on each call and forwards
 * the manager to newInstance, which calls the constructor directly, so no repository is cached
 * here.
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
public final class AndroidNotificationStateRepository_Factory implements Factory<AndroidNotificationStateRepository> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private AndroidNotificationStateRepository_Factory(
      Provider<NotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public AndroidNotificationStateRepository get() {
    return newInstance(notificationManagerProvider.get());
  }

  public static AndroidNotificationStateRepository_Factory create(
      Provider<NotificationManager> notificationManagerProvider) {
    return new AndroidNotificationStateRepository_Factory(notificationManagerProvider);
  }

  public static AndroidNotificationStateRepository newInstance(
      NotificationManager notificationManager) {
    return new AndroidNotificationStateRepository(notificationManager);
  }
}
