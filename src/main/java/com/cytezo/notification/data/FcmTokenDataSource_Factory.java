/*
 * Creates FcmTokenDataSource objects for Dagger from a provider of the FirebaseMessaging object.
 * get resolves that provider on each call and passes the result to newInstance, which calls the
 * constructor, so each get returns a new data source.
 */
package com.cytezo.notification.data;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FcmTokenDataSource_Factory implements Factory<FcmTokenDataSource> {
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private FcmTokenDataSource_Factory(Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public FcmTokenDataSource get() {
    // Resolved at call time, so the FirebaseMessaging object is obtained only when a data source
    // is actually requested.
    return newInstance(firebaseMessagingProvider.get());
  }

  public static FcmTokenDataSource_Factory create(
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new FcmTokenDataSource_Factory(firebaseMessagingProvider);
  }

  public static FcmTokenDataSource newInstance(FirebaseMessaging firebaseMessaging) {
    return new FcmTokenDataSource(firebaseMessaging);
  }
}
