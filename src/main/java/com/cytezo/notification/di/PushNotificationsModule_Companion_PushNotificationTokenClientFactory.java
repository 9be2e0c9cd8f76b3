/*
 * Creates the PushNotificationTokenClient from a Retrofit instance. create() stores the Retrofit
 * provider, and each get() asks that provider for Retrofit and passes it to the module companion's
 * pushNotificationTokenClient().
 */
package com.cytezo.notification.di;

import com.cytezo.notification.data.api.PushNotificationTokenClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushNotificationsModule_Companion_PushNotificationTokenClientFactory implements Factory<PushNotificationTokenClient> {
  private final Provider<Retrofit> retrofitProvider;

  private PushNotificationsModule_Companion_PushNotificationTokenClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushNotificationTokenClient get() {
    return pushNotificationTokenClient(retrofitProvider.get());
  }

  public static PushNotificationsModule_Companion_PushNotificationTokenClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PushNotificationsModule_Companion_PushNotificationTokenClientFactory(retrofitProvider);
  }

  public static PushNotificationTokenClient pushNotificationTokenClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so this static path never hands back null.
    return Preconditions.checkNotNullFromProvides(PushNotificationsModule.Companion.pushNotificationTokenClient(retrofit));
  }
}
