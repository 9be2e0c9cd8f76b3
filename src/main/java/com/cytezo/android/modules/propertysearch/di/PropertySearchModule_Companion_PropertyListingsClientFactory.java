/*
 * Each get() asks the Retrofit provider for an instance and passes it to the module's
 * propertyListingsClient method. The static method lets other code call the module without a
 * factory object. create is the only way to build the factory, since its constructor is private.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.propertysearch.data.network.PropertyListingsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds PropertyListingsClient from the optionally signed-in Retrofit. Nothing here caches
 * the result, so every get() calls the module method again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertySearchModule_Companion_PropertyListingsClientFactory implements Factory<PropertyListingsClient> {
  // A provider rather than a Retrofit, so an instance is fetched only when get() runs.
  private final Provider<Retrofit> retrofitProvider;

  private PropertySearchModule_Companion_PropertyListingsClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertyListingsClient get() {
    return propertyListingsClient(retrofitProvider.get());
  }

  public static PropertySearchModule_Companion_PropertyListingsClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PropertySearchModule_Companion_PropertyListingsClientFactory(retrofitProvider);
  }

  public static PropertyListingsClient propertyListingsClient(Retrofit retrofit) {
    // Throws a NullPointerException naming the provides method if the module returns null, since
    // the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(PropertySearchModule.Companion.propertyListingsClient(retrofit));
  }
}
