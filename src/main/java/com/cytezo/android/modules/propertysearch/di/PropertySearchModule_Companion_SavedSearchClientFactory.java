/*
 * Gives Dagger a SavedSearchClient. get() takes a Retrofit from the held provider and hands it to
 * the static savedSearchClient, which calls PropertySearchModule.Companion and checks that the
 * client it returns is not null.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.savedsearch.data.network.SavedSearchClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds SavedSearchClient from the signed-in Retrofit. Nothing here caches
 * the result, so every get() calls the module method again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertySearchModule_Companion_SavedSearchClientFactory implements Factory<SavedSearchClient> {
  // The source of the Retrofit. It is read once on each get().
  private final Provider<Retrofit> retrofitProvider;

  private PropertySearchModule_Companion_SavedSearchClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SavedSearchClient get() {
    return savedSearchClient(retrofitProvider.get());
  }

  // The constructor is private, so instances are made only here.
  public static PropertySearchModule_Companion_SavedSearchClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PropertySearchModule_Companion_SavedSearchClientFactory(retrofitProvider);
  }

  public static SavedSearchClient savedSearchClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null client never reaches the graph.
    return Preconditions.checkNotNullFromProvides(PropertySearchModule.Companion.savedSearchClient(retrofit));
  }
}
