/*
 * Supplies a DrawnAreasClient by asking the module's companion to build one from a Retrofit
 * instance. get fetches the Retrofit from its provider on every call and passes it to the static
 * drawnAreasClient, which a caller holding a Retrofit can also use directly.
 */
package com.cytezo.map.di;

import com.cytezo.map.drawnarea.data.DrawnAreasClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DrawnAreaModule_Companion_DrawnAreasClientFactory implements Factory<DrawnAreasClient> {
  private final Provider<Retrofit> retrofitProvider;

  private DrawnAreaModule_Companion_DrawnAreasClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DrawnAreasClient get() {
    return drawnAreasClient(retrofitProvider.get());
  }

  public static DrawnAreaModule_Companion_DrawnAreasClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DrawnAreaModule_Companion_DrawnAreasClientFactory(retrofitProvider);
  }

  public static DrawnAreasClient drawnAreasClient(Retrofit retrofit) {
    // A null from the companion makes checkNotNullFromProvides throw instead of passing null on,
    // and nothing is cached here.
    return Preconditions.checkNotNullFromProvides(DrawnAreaModule.Companion.drawnAreasClient(retrofit));
  }
}
