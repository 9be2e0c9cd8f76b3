/*
 * Supplies a FirebaseMessaging instance by calling the module companion's firebaseMessaging() and
 * rejecting a null result. The factory holds no state, so create() hands every caller one shared
 * factory instance.
 */
package com.cytezo.notification.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushNotificationsModule_Companion_FirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  @Override
  public FirebaseMessaging get() {
    return firebaseMessaging();
  }

  // Returns the single holder instance instead of allocating a new one. JVM class initialization
  // builds INSTANCE once, on the first call.
  public static PushNotificationsModule_Companion_FirebaseMessagingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseMessaging firebaseMessaging() {
    return Preconditions.checkNotNullFromProvides(PushNotificationsModule.Companion.firebaseMessaging());
  }

  private static final class InstanceHolder {
    static final PushNotificationsModule_Companion_FirebaseMessagingFactory INSTANCE = new PushNotificationsModule_Companion_FirebaseMessagingFactory();
  }
}
