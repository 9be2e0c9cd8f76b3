/*
 * Builds PushNotificationRenderer objects for Dagger from four providers: an Android Context, the
 * NotificationManager, a factory for entry point intents and a CurrentTime source. create stores
 * them in the constructor's order. get resolves all four on every call and passes them to
 * newInstance, which calls the constructor. The renderer is the same type that
 * PushNotificationDispatcher_Factory feeds into the dispatcher.
 */
package com.cytezo.notification.data;

import android.app.NotificationManager;
import android.content.Context;

import com.cytezo.notification.domain.NotificationEntryPointIntentFactory;
import com.cytezo.utility.time.CurrentTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushNotificationRenderer_Factory implements Factory<PushNotificationRenderer> {
  // A bare Context binding; which Context it is depends on how the provider is bound.
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationEntryPointIntentFactory> entryPointIntentFactoryProvider;

  // Passed on as a source object, so the renderer can ask it for the time when needed instead of
  // getting one fixed time here.
  private final Provider<CurrentTime> currentTimeProvider;

  private PushNotificationRenderer_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationEntryPointIntentFactory> entryPointIntentFactoryProvider,
      Provider<CurrentTime> currentTimeProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.entryPointIntentFactoryProvider = entryPointIntentFactoryProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public PushNotificationRenderer get() {
    // Resolution order is context, manager, intent factory, then time source; if one provider
    // throws, the later ones are not asked and no renderer is returned.
    return newInstance(contextProvider.get(), notificationManagerProvider.get(), entryPointIntentFactoryProvider.get(), currentTimeProvider.get());
  }

  public static PushNotificationRenderer_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationEntryPointIntentFactory> entryPointIntentFactoryProvider,
      Provider<CurrentTime> currentTimeProvider) {
    return new PushNotificationRenderer_Factory(contextProvider, notificationManagerProvider, entryPointIntentFactoryProvider, currentTimeProvider);
  }

  // Allows building a renderer straight from values, for example in code that already holds them.
  public static PushNotificationRenderer newInstance(Context context,
      NotificationManager notificationManager,
      NotificationEntryPointIntentFactory entryPointIntentFactory, CurrentTime currentTime) {
    return new PushNotificationRenderer(context, notificationManager, entryPointIntentFactory, currentTime);
  }
}
