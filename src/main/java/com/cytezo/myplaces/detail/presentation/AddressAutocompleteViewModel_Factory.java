/*
 * Builds AddressAutocompleteViewModel from the autocomplete use case, a UI mapper and coroutine
 * dispatchers. create() captures the three providers. Each get() pulls values from them and
 * forwards them through the static newInstance to the view model constructor, so a new view model
 * results every time.
 */
package com.cytezo.myplaces.detail.presentation;

import com.cytezo.myplaces.detail.domain.AddressAutocompleteUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddressAutocompleteViewModel_Factory implements Factory<AddressAutocompleteViewModel> {
  private final Provider<AddressAutocompleteUseCase> addressAutocompleteUseCaseProvider;

  private final Provider<AddressAutocompleteUiMapper> mapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AddressAutocompleteViewModel_Factory(
      Provider<AddressAutocompleteUseCase> addressAutocompleteUseCaseProvider,
      Provider<AddressAutocompleteUiMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.addressAutocompleteUseCaseProvider = addressAutocompleteUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AddressAutocompleteViewModel get() {
    // Providers are read in constructor order: use case, then mapper, then dispatchers. A change
    // to the constructor means changing this call and newInstance together.
    return newInstance(addressAutocompleteUseCaseProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  public static AddressAutocompleteViewModel_Factory create(
      Provider<AddressAutocompleteUseCase> addressAutocompleteUseCaseProvider,
      Provider<AddressAutocompleteUiMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AddressAutocompleteViewModel_Factory(addressAutocompleteUseCaseProvider, mapperProvider, dispatchersProvider);
  }

  // Static, so code that already holds the three dependencies can build the view model without
  // providers.
  public static AddressAutocompleteViewModel newInstance(
      AddressAutocompleteUseCase addressAutocompleteUseCase, AddressAutocompleteUiMapper mapper,
      CoroutineDispatchers dispatchers) {
    return new AddressAutocompleteViewModel(addressAutocompleteUseCase, mapper, dispatchers);
  }
}
