/*
 * Supplies an AddressAutocompleteClient to Dagger. The get method takes a Retrofit from the stored
 * provider and passes it to MyPlacesModule.Companion.addressAutocompleteClient. The constructor is
 * private, so instances come only from create. The provider is queried again on every get call, so
 * whether clients are shared depends on the provider and on the module method.
 */
package com.cytezo.myplaces.di;

import com.cytezo.myplaces.detail.data.AddressAutocompleteClient;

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
public final class MyPlacesModule_Companion_AddressAutocompleteClientFactory implements Factory<AddressAutocompleteClient> {
  private final Provider<Retrofit> retrofitProvider;

  private MyPlacesModule_Companion_AddressAutocompleteClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressAutocompleteClient get() {
    return addressAutocompleteClient(retrofitProvider.get());
  }

  public static MyPlacesModule_Companion_AddressAutocompleteClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MyPlacesModule_Companion_AddressAutocompleteClientFactory(retrofitProvider);
  }

  public static AddressAutocompleteClient addressAutocompleteClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands a null
    // client to injected code.
    return Preconditions.checkNotNullFromProvides(MyPlacesModule.Companion.addressAutocompleteClient(retrofit));
  }
}
