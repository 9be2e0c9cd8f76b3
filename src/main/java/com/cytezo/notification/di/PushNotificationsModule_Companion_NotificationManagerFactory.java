/*
 * Builds the system NotificationManager for injection. get() pulls a Context from the stored
 * provider and hands it to the module companion's notificationManager(), whose result must not be
 * null.
 */
package com.cytezo.notification.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushNotificationsModule_Companion_NotificationManagerFactory implements Factory<NotificationManager> {
  private final Provider<Context> contextProvider;

  private PushNotificationsModule_Companion_NotificationManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // The Context is fetched again on each call, and this factory keeps no copy of the manager, so
    // every get() repeats the lookup.
    return notificationManager(contextProvider.get());
  }

  public static PushNotificationsModule_Companion_NotificationManagerFactory create(
      Provider<Context> contextProvider) {
    return new PushNotificationsModule_Companion_NotificationManagerFactory(contextProvider);
  }

  public static NotificationManager notificationManager(Context context) {
    return Preconditions.checkNotNullFromProvides(PushNotificationsModule.Companion.notificationManager(context));
  }
}
