/*
 * Builds PushNotificationMessageHandler objects for Dagger from providers of the Braze and FCM
 * envelope mappers, the push notification dispatcher and the coroutine dispatchers. get resolves
 * the four providers on each call and forwards them to newInstance in constructor order. The
 * mapper and dispatcher types match those built by BrazeEnvelopeMapper_Factory,
 * FcmEnvelopeMapper_Factory and PushNotificationDispatcher_Factory.
 */
package com.cytezo.notification.data;

import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushNotificationMessageHandler_Factory implements Factory<PushNotificationMessageHandler> {
  private final Provider<BrazeEnvelopeMapper> brazeEnvelopeMapperProvider;

  private final Provider<FcmEnvelopeMapper> fcmEnvelopeMapperProvider;

  // dispatcherProvider gives the push notification dispatcher, while dispatchersProvider on the
  // next field gives the coroutine dispatchers; the names differ by one letter, but the types
  // differ, so a swap does not compile.
  private final Provider<PushNotificationDispatcher> dispatcherProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PushNotificationMessageHandler_Factory(
      Provider<BrazeEnvelopeMapper> brazeEnvelopeMapperProvider,
      Provider<FcmEnvelopeMapper> fcmEnvelopeMapperProvider,
      Provider<PushNotificationDispatcher> dispatcherProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.brazeEnvelopeMapperProvider = brazeEnvelopeMapperProvider;
    this.fcmEnvelopeMapperProvider = fcmEnvelopeMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PushNotificationMessageHandler get() {
    // Each call builds a new handler and resolves the mappers and dispatcher again; whether they
    // are shared depends on how those providers are bound.
    return newInstance(brazeEnvelopeMapperProvider.get(), fcmEnvelopeMapperProvider.get(), dispatcherProvider.get(), dispatchersProvider.get());
  }

  public static PushNotificationMessageHandler_Factory create(
      Provider<BrazeEnvelopeMapper> brazeEnvelopeMapperProvider,
      Provider<FcmEnvelopeMapper> fcmEnvelopeMapperProvider,
      Provider<PushNotificationDispatcher> dispatcherProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PushNotificationMessageHandler_Factory(brazeEnvelopeMapperProvider, fcmEnvelopeMapperProvider, dispatcherProvider, dispatchersProvider);
  }

  // Takes already resolved values, so it can build a handler without any providers.
  public static PushNotificationMessageHandler newInstance(
      BrazeEnvelopeMapper brazeEnvelopeMapper, FcmEnvelopeMapper fcmEnvelopeMapper,
      PushNotificationDispatcher dispatcher, CoroutineDispatchers dispatchers) {
    return new PushNotificationMessageHandler(brazeEnvelopeMapper, fcmEnvelopeMapper, dispatcher, dispatchers);
  }
}
