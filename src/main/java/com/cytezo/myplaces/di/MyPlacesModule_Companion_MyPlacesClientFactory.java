/*
 * Builds a MyPlacesClient for Dagger: get draws a Retrofit from the stored provider and hands it
 * to MyPlacesModule.Companion.myPlacesClient. The static myPlacesClient method lets code that
 * already holds a Retrofit skip the provider.
 */
package com.cytezo.myplaces.di;

import com.cytezo.myplaces.common.data.MyPlacesClient;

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
public final class MyPlacesModule_Companion_MyPlacesClientFactory implements Factory<MyPlacesClient> {
  private final Provider<Retrofit> retrofitProvider;

  private MyPlacesModule_Companion_MyPlacesClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyPlacesClient get() {
    return myPlacesClient(retrofitProvider.get());
  }

  public static MyPlacesModule_Companion_MyPlacesClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MyPlacesModule_Companion_MyPlacesClientFactory(retrofitProvider);
  }

  public static MyPlacesClient myPlacesClient(Retrofit retrofit) {
    // A null result from the module method raises an exception here instead of reaching injected
    // code.
    return Preconditions.checkNotNullFromProvides(MyPlacesModule.Companion.myPlacesClient(retrofit));
  }
}
