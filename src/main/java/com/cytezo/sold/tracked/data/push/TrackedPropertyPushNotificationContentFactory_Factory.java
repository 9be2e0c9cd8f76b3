/*
 * Creates a TrackedPropertyPushNotificationContentFactory from an Android Context. get reads the
 * Context provider on each call and passes the result to newInstance, which calls the constructor.
 */
package com.cytezo.sold.tracked.data.push;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackedPropertyPushNotificationContentFactory_Factory implements Factory<TrackedPropertyPushNotificationContentFactory> {
  private final Provider<Context> contextProvider;

  private TrackedPropertyPushNotificationContentFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackedPropertyPushNotificationContentFactory get() {
    // The provider is read per call, so two get calls build two separate content factories, each
    // with the Context the provider yields at that moment.
    return newInstance(contextProvider.get());
  }

  public static TrackedPropertyPushNotificationContentFactory_Factory create(
      Provider<Context> contextProvider) {
    return new TrackedPropertyPushNotificationContentFactory_Factory(contextProvider);
  }

  public static TrackedPropertyPushNotificationContentFactory newInstance(Context context) {
    return new TrackedPropertyPushNotificationContentFactory(context);
  }
}
