/*
 * Supplies an AddressClient to the dependency graph. get() takes a Retrofit from the provider on
 * each call and passes it to the module companion's addressClient method. The static addressClient
 * throws if that method returns null. The constructor is private, so create is the way to build
 * the factory.
 */
package com.cytezo.android.modules.address.di;

import com.cytezo.android.modules.address.data.AddressClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AddressModule_Companion_AddressClientFactory implements Factory<AddressClient> {
  private final Provider<Retrofit> retrofitProvider;

  private AddressModule_Companion_AddressClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressClient get() {
    return addressClient(retrofitProvider.get());
  }

  public static AddressModule_Companion_AddressClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new AddressModule_Companion_AddressClientFactory(retrofitProvider);
  }

  public static AddressClient addressClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AddressModule.Companion.addressClient(retrofit));
  }
}
