package com.cytezo.notification.di;

import com.cytezo.android.modules.notification.data.api.AlertShortlistClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Keeps only the Retrofit provider; scoping is not applied in this class, so each get builds
 * through the module.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushNotificationsModule_Companion_AlertShortlistClientFactory implements Factory<AlertShortlistClient> {
  private final Provider<Retrofit> retrofitProvider;

  private PushNotificationsModule_Companion_AlertShortlistClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlertShortlistClient get() {
    // Retrofit is read inside get, never in the constructor, so the provider is resolved lazily.
    return alertShortlistClient(retrofitProvider.get());
  }

  public static PushNotificationsModule_Companion_AlertShortlistClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PushNotificationsModule_Companion_AlertShortlistClientFactory(retrofitProvider);
  }

  // A null result from the module method throws here instead of becoming a null dependency.
  public static AlertShortlistClient alertShortlistClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PushNotificationsModule.Companion.alertShortlistClient(retrofit));
  }
}
