/*
 * Builds ValuationSelectionViewModel objects from an origin string and a ValuationProducts value
 * supplied by the caller, plus three injected services. `create` stores the providers. `get` pulls
 * one value from each provider and calls `newInstance`, which passes all arguments straight to the
 * constructor. There is no no-argument `get`. ValuationSelectionViewModel_Factory_Impl wraps this
 * class behind ValuationSelectionViewModel.Factory.
 */
package com.cytezo.valuation.presentation.selection;

import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.valuation.domain.product.ValuationProducts;
import com.cytezo.valuation.domain.product.ValuationProductsTracker;

import dagger.internal.Provider;

public final class ValuationSelectionViewModel_Factory {
  private final Provider<WebAnalyticsURLDecorator> urlDecoratorProvider;

  private final Provider<ValuationProductsTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private ValuationSelectionViewModel_Factory(Provider<WebAnalyticsURLDecorator> urlDecoratorProvider,
      Provider<ValuationProductsTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.urlDecoratorProvider = urlDecoratorProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * `origin` and `products` are forwarded without checks. Every call yields a new view model, with
   * the providers read in the order decorator, tracker, dispatchers.
   */
  public ValuationSelectionViewModel get(String origin, ValuationProducts products) {
    return newInstance(origin, products, urlDecoratorProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static ValuationSelectionViewModel_Factory create(
      Provider<WebAnalyticsURLDecorator> urlDecoratorProvider,
      Provider<ValuationProductsTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ValuationSelectionViewModel_Factory(urlDecoratorProvider, trackerProvider, dispatchersProvider);
  }

  /**
   * Parameter order mirrors the constructor: origin and product list first, then the URL
   * decorator, tracker and dispatchers.
   */
  public static ValuationSelectionViewModel newInstance(String origin,
      ValuationProducts productList, WebAnalyticsURLDecorator urlDecorator,
      ValuationProductsTracker tracker, CoroutineDispatchers dispatchers) {
    return new ValuationSelectionViewModel(origin, productList, urlDecorator, tracker, dispatchers);
  }
}
