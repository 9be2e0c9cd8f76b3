/*
 * Assembles ValuationPostcodeViewModel objects that need two runtime strings plus seven injected
 * services. `create` captures the seven providers. `get` takes the estate agent id and origin from
 * the caller, pulls one value from each provider and passes everything to `newInstance`, which
 * calls the view model's constructor with the two strings first. Because `get` needs arguments,
 * the class does not implement Factory. ValuationPostcodeViewModel_Factory_Impl wraps it to serve
 * the ValuationPostcodeViewModel.Factory interface.
 */
package com.cytezo.valuation.presentation.postcode;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.form.GetPostcodeAddressesUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.valuation.domain.address.ValuationAddressTracker;
import com.cytezo.valuation.domain.product.ValuationProductsUseCase;

import dagger.internal.Provider;

public final class ValuationPostcodeViewModel_Factory {
  private final Provider<ValuationProductsUseCase> productsProvider;

  private final Provider<GetPostcodeAddressesUseCase> addressesProvider;

  private final Provider<ValuationPostcodeForm> formProvider;

  private final Provider<ValuationPostcodeUiMapper> mapperProvider;

  private final Provider<ValuationAddressTracker> trackerProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private ValuationPostcodeViewModel_Factory(Provider<ValuationProductsUseCase> productsProvider,
      Provider<GetPostcodeAddressesUseCase> addressesProvider,
      Provider<ValuationPostcodeForm> formProvider,
      Provider<ValuationPostcodeUiMapper> mapperProvider,
      Provider<ValuationAddressTracker> trackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.productsProvider = productsProvider;
    this.addressesProvider = addressesProvider;
    this.formProvider = formProvider;
    this.mapperProvider = mapperProvider;
    this.trackerProvider = trackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Both strings are forwarded unchecked, so a null reaches the view model as is. The providers
   * are read in field order, from products through to dispatchers, and every call returns a fresh
   * view model.
   */
  public ValuationPostcodeViewModel get(String estateAgentId, String origin) {
    return newInstance(estateAgentId, origin, productsProvider.get(), addressesProvider.get(), formProvider.get(), mapperProvider.get(), trackerProvider.get(), remoteConfigProvider.get(), dispatchersProvider.get());
  }

  public static ValuationPostcodeViewModel_Factory create(
      Provider<ValuationProductsUseCase> productsProvider,
      Provider<GetPostcodeAddressesUseCase> addressesProvider,
      Provider<ValuationPostcodeForm> formProvider,
      Provider<ValuationPostcodeUiMapper> mapperProvider,
      Provider<ValuationAddressTracker> trackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ValuationPostcodeViewModel_Factory(productsProvider, addressesProvider, formProvider, mapperProvider, trackerProvider, remoteConfigProvider, dispatchersProvider);
  }

  /**
   * Argument order must match the constructor exactly: estateAgentId, then origin, then the
   * products and addresses use cases, form, mapper, tracker, remote config and dispatchers.
   * Swapping the two String parameters would still compile but would mix up the values.
   */
  public static ValuationPostcodeViewModel newInstance(String estateAgentId, String origin,
      ValuationProductsUseCase productsUseCase, GetPostcodeAddressesUseCase addressesUseCase,
      ValuationPostcodeForm form, ValuationPostcodeUiMapper mapper, ValuationAddressTracker tracker,
      RemoteConfigUseCase remoteConfigUseCase, CoroutineDispatchers dispatchers) {
    return new ValuationPostcodeViewModel(estateAgentId, origin, productsUseCase, addressesUseCase, form, mapper, tracker, remoteConfigUseCase, dispatchers);
  }
}
