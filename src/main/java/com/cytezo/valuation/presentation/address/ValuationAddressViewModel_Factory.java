/*
 * Builds ValuationAddressViewModel objects from two runtime values, launchOrigin and
 * postcodeAddressEnabled, together with six injected dependencies. It does not implement Factory,
 * since its get() takes those two arguments. ValuationAddressViewModel_Factory_Impl calls it to
 * serve ValuationAddressViewModel.Factory. create() only stores the six providers, and get()
 * resolves them and passes them with the runtime values to newInstance, which forwards all eight
 * to the view model constructor.
 */
package com.cytezo.valuation.presentation.address;

import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.valuation.domain.address.ValuationAddressTracker;
import com.cytezo.valuation.domain.address.ValuationAddressesUseCase;
import com.cytezo.valuation.domain.product.ValuationProductsUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValuationAddressViewModel_Factory {
  private final Provider<ValuationProductsUseCase> productsProvider;

  private final Provider<ValuationAddressesUseCase> addressesProvider;

  private final Provider<ValuationAddressForm> formProvider;

  private final Provider<ValuationAddressUiMapper> mapperProvider;

  private final Provider<ValuationAddressTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ValuationAddressViewModel_Factory(
      Provider<ValuationProductsUseCase> productsProvider,
      Provider<ValuationAddressesUseCase> addressesProvider,
      Provider<ValuationAddressForm> formProvider,
      Provider<ValuationAddressUiMapper> mapperProvider,
      Provider<ValuationAddressTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.productsProvider = productsProvider;
    this.addressesProvider = addressesProvider;
    this.formProvider = formProvider;
    this.mapperProvider = mapperProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // The runtime arguments come first, then the six dependencies in this order: products,
  // addresses, form, mapper, tracker, dispatchers. Each call resolves every provider again, so two
  // calls give two view models whose shared dependencies depend on how the providers are scoped.
  public ValuationAddressViewModel get(String launchOrigin, boolean postcodeAddressEnabled) {
    return newInstance(launchOrigin, postcodeAddressEnabled, productsProvider.get(), addressesProvider.get(), formProvider.get(), mapperProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static ValuationAddressViewModel_Factory create(
      Provider<ValuationProductsUseCase> productsProvider,
      Provider<ValuationAddressesUseCase> addressesProvider,
      Provider<ValuationAddressForm> formProvider,
      Provider<ValuationAddressUiMapper> mapperProvider,
      Provider<ValuationAddressTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ValuationAddressViewModel_Factory(productsProvider, addressesProvider, formProvider, mapperProvider, trackerProvider, dispatchersProvider);
  }

  // The parameter order must match the view model constructor exactly, since every argument is
  // passed by position. launchOrigin is not checked here, so a null value reaches the constructor
  // unchanged.
  public static ValuationAddressViewModel newInstance(String launchOrigin,
      boolean postcodeAddressEnabled, ValuationProductsUseCase productsUseCase,
      ValuationAddressesUseCase addressesUseCase, ValuationAddressForm form,
      ValuationAddressUiMapper mapper, ValuationAddressTracker tracker,
      CoroutineDispatchers dispatchers) {
    return new ValuationAddressViewModel(launchOrigin, postcodeAddressEnabled, productsUseCase, addressesUseCase, form, mapper, tracker, dispatchers);
  }
}
