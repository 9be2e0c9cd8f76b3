/*
 * Wires a TrackedPropertyPushNotificationHandler from two collaborators: a content factory and a
 * TrackedPropertyPushNotificationTracker. create keeps one provider for each. get resolves the
 * content factory first, then the tracker, and hands both to newInstance, which invokes the
 * handler constructor. Because the providers are resolved on every get, each handler may receive
 * fresh collaborators unless the providers return shared ones.
 */
package com.cytezo.sold.tracked.data.push;

import com.cytezo.sold.tracked.domain.TrackedPropertyPushNotificationTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackedPropertyPushNotificationHandler_Factory implements Factory<TrackedPropertyPushNotificationHandler> {
  private final Provider<TrackedPropertyPushNotificationContentFactory> contentFactoryProvider;

  private final Provider<TrackedPropertyPushNotificationTracker> trackerProvider;

  private TrackedPropertyPushNotificationHandler_Factory(
      Provider<TrackedPropertyPushNotificationContentFactory> contentFactoryProvider,
      Provider<TrackedPropertyPushNotificationTracker> trackerProvider) {
    this.contentFactoryProvider = contentFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TrackedPropertyPushNotificationHandler get() {
    return newInstance(contentFactoryProvider.get(), trackerProvider.get());
  }

  public static TrackedPropertyPushNotificationHandler_Factory create(
      Provider<TrackedPropertyPushNotificationContentFactory> contentFactoryProvider,
      Provider<TrackedPropertyPushNotificationTracker> trackerProvider) {
    return new TrackedPropertyPushNotificationHandler_Factory(contentFactoryProvider, trackerProvider);
  }

  /**
   * Usable without providers, for example with hand-built collaborators. The argument order must
   * match the constructor: content factory before tracker.
   */
  public static TrackedPropertyPushNotificationHandler newInstance(
      TrackedPropertyPushNotificationContentFactory contentFactory,
      TrackedPropertyPushNotificationTracker tracker) {
    return new TrackedPropertyPushNotificationHandler(contentFactory, tracker);
  }
}
