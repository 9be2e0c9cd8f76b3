/*
 * Builds SavedSearchPushNotificationContentFactory instances for Dagger. It holds a Provider of
 * Context, and on each get() it pulls a Context from it and hands it to newInstance, which calls
 * the constructor directly.
 */
package com.cytezo.android.modules.notification.push;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedSearchPushNotificationContentFactory_Factory implements Factory<SavedSearchPushNotificationContentFactory> {
  private final Provider<Context> contextProvider;

  // Private, so instances come from create(). The provider is stored without being called, so no
  // Context is fetched until get() runs.
  private SavedSearchPushNotificationContentFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SavedSearchPushNotificationContentFactory get() {
    return newInstance(contextProvider.get());
  }

  public static SavedSearchPushNotificationContentFactory_Factory create(
      Provider<Context> contextProvider) {
    return new SavedSearchPushNotificationContentFactory_Factory(contextProvider);
  }

  public static SavedSearchPushNotificationContentFactory newInstance(Context context) {
    return new SavedSearchPushNotificationContentFactory(context);
  }
}
