/*
 * Supplies a TrackedPropertiesClient by passing a Retrofit instance to
 * SoldModule.Companion.trackedPropertiesClient. create holds on to the Retrofit provider. Each get
 * call resolves it again and routes it through the static method, which callers holding a Retrofit
 * may also call directly.
 */
package com.cytezo.sold;

import com.cytezo.sold.tracked.data.TrackedPropertiesClient;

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
public final class SoldModule_Companion_TrackedPropertiesClientFactory implements Factory<TrackedPropertiesClient> {
  private final Provider<Retrofit> retrofitProvider;

  private SoldModule_Companion_TrackedPropertiesClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackedPropertiesClient get() {
    return trackedPropertiesClient(retrofitProvider.get());
  }

  public static SoldModule_Companion_TrackedPropertiesClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SoldModule_Companion_TrackedPropertiesClientFactory(retrofitProvider);
  }

  public static TrackedPropertiesClient trackedPropertiesClient(Retrofit retrofit) {
    // Wrapping the module call in checkNotNullFromProvides makes a null client throw here and
    // keeps it from reaching the caller.
    return Preconditions.checkNotNullFromProvides(SoldModule.Companion.trackedPropertiesClient(retrofit));
  }
}
