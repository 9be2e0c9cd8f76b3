/*
 * Produces FcmTokenDataSource objects around a FirebaseMessaging instance taken from a single
 * provider, either through get or by calling newInstance directly.
 */
package com.cytezo.android.modules.notification.data;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FcmTokenDataSource_Factory implements Factory<FcmTokenDataSource> {
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private FcmTokenDataSource_Factory(Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public FcmTokenDataSource get() {
    // The FirebaseMessaging provider is consulted each time get runs, not once when the factory is
    // created.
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
