/*
 * Creates SplashNotificationEntryPointIntentFactory objects for Dagger. It holds a Context
 * provider, and on each get() it resolves a Context and passes it to newInstance, which constructs
 * the intent factory. No result is cached, so each get() yields a new object.
 */
package com.cytezo.android.modules.notification.push;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashNotificationEntryPointIntentFactory_Factory implements Factory<SplashNotificationEntryPointIntentFactory> {
  private final Provider<Context> contextProvider;

  private SplashNotificationEntryPointIntentFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashNotificationEntryPointIntentFactory get() {
    return newInstance(contextProvider.get());
  }

  public static SplashNotificationEntryPointIntentFactory_Factory create(
      Provider<Context> contextProvider) {
    return new SplashNotificationEntryPointIntentFactory_Factory(contextProvider);
  }

  // Usable without a provider when a Context is already at hand.
  public static SplashNotificationEntryPointIntentFactory newInstance(Context context) {
    return new SplashNotificationEntryPointIntentFactory(context);
  }
}
