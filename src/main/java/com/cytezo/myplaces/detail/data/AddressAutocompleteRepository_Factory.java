/*
 * Builds an AddressAutocompleteRepository from an AddressAutocompleteClient and an
 * AddressAutocompleteDataMapper. create() captures the two providers once. Each get() pulls a
 * value from both and passes them to newInstance, which calls the repository constructor, so every
 * get() yields a new repository.
 */
package com.cytezo.myplaces.detail.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddressAutocompleteRepository_Factory implements Factory<AddressAutocompleteRepository> {
  private final Provider<AddressAutocompleteClient> autocompleteClientProvider;

  private final Provider<AddressAutocompleteDataMapper> mapperProvider;

  private AddressAutocompleteRepository_Factory(
      Provider<AddressAutocompleteClient> autocompleteClientProvider,
      Provider<AddressAutocompleteDataMapper> mapperProvider) {
    this.autocompleteClientProvider = autocompleteClientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AddressAutocompleteRepository get() {
    // The client is fetched before the mapper, in the same order as the constructor's parameters.
    return newInstance(autocompleteClientProvider.get(), mapperProvider.get());
  }

  public static AddressAutocompleteRepository_Factory create(
      Provider<AddressAutocompleteClient> autocompleteClientProvider,
      Provider<AddressAutocompleteDataMapper> mapperProvider) {
    return new AddressAutocompleteRepository_Factory(autocompleteClientProvider, mapperProvider);
  }

  public static AddressAutocompleteRepository newInstance(
      AddressAutocompleteClient autocompleteClient, AddressAutocompleteDataMapper mapper) {
    return new AddressAutocompleteRepository(autocompleteClient, mapper);
  }
}
