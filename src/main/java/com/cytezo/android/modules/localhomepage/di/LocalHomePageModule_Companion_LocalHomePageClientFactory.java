/*
 * Dagger factory that builds a LocalHomePageClient from a Retrofit instance through the module
 * companion's provider method. get() takes a Retrofit from the injected provider and passes it to
 * the static localHomePageClient, which checks the module's result.
 */
package com.cytezo.android.modules.localhomepage.di;

import com.cytezo.android.modules.localhomepage.data.network.LocalHomePageClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Supplies LocalHomePageClient from Retrofit; the module method runs again on each get(), with no
 * caching here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalHomePageModule_Companion_LocalHomePageClientFactory implements Factory<LocalHomePageClient> {
  private final Provider<Retrofit> retrofitProvider;

  // Private, so instances come only through create().
  private LocalHomePageModule_Companion_LocalHomePageClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocalHomePageClient get() {
    return localHomePageClient(retrofitProvider.get());
  }

  public static LocalHomePageModule_Companion_LocalHomePageClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LocalHomePageModule_Companion_LocalHomePageClientFactory(retrofitProvider);
  }

  // Static, so it can be called without a factory instance. checkNotNullFromProvides throws if the
  // companion method returns null, so callers never receive a null client.
  public static LocalHomePageClient localHomePageClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LocalHomePageModule.Companion.localHomePageClient(retrofit));
  }
}
