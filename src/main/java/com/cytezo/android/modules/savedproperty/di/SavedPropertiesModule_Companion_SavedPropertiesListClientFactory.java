/*
 * Supplies a Retrofit-backed PropertyListClient by passing a Retrofit instance, taken from its
 * Provider, to SavedPropertiesModule.Companion.savedPropertiesListClient. get() resolves the
 * provider and delegates to the static savedPropertiesListClient. That method rejects a null
 * result from the module.
 */
package com.cytezo.android.modules.savedproperty.di;

import com.cytezo.android.modules.saved.hub.data.api.PropertyListClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SavedPropertiesModule_Companion_SavedPropertiesListClientFactory implements Factory<PropertyListClient> {
  private final Provider<Retrofit> retrofitProvider;

  private SavedPropertiesModule_Companion_SavedPropertiesListClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertyListClient get() {
    // The Retrofit provider is asked again on every call, and the module method runs each time.
    return savedPropertiesListClient(retrofitProvider.get());
  }

  public static SavedPropertiesModule_Companion_SavedPropertiesListClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SavedPropertiesModule_Companion_SavedPropertiesListClientFactory(retrofitProvider);
  }

  public static PropertyListClient savedPropertiesListClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // The failure therefore shows up here rather than later in code that uses the client.
    return Preconditions.checkNotNullFromProvides(SavedPropertiesModule.Companion.savedPropertiesListClient(retrofit));
  }
}
