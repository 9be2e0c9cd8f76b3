/*
 * A Dagger factory that supplies SavedPropertiesClient. create stores a Retrofit provider. Each
 * get asks that provider for a Retrofit and passes it to the companion's savedPropertiesClient
 * provider. The static savedPropertiesClient method does the same for a Retrofit passed in
 * directly.
 */
package com.cytezo.android.modules.savedproperty.di;

import com.cytezo.android.modules.savedproperty.data.api.SavedPropertiesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SavedPropertiesModule_Companion_SavedPropertiesClientFactory implements Factory<SavedPropertiesClient> {
  // The provider is kept instead of a Retrofit, so Retrofit is obtained only when get is called.
  private final Provider<Retrofit> retrofitProvider;

  private SavedPropertiesModule_Companion_SavedPropertiesClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SavedPropertiesClient get() {
    // No caching happens here, so each get builds a new client.
    return savedPropertiesClient(retrofitProvider.get());
  }

  public static SavedPropertiesModule_Companion_SavedPropertiesClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SavedPropertiesModule_Companion_SavedPropertiesClientFactory(retrofitProvider);
  }

  public static SavedPropertiesClient savedPropertiesClient(Retrofit retrofit) {
    // If the provider method returns null, checkNotNullFromProvides fails instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(SavedPropertiesModule.Companion.savedPropertiesClient(retrofit));
  }
}
