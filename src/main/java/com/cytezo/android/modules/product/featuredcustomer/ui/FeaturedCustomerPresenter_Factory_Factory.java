/*
 * Supplies FeaturedCustomerPresenter.Factory objects for injection: get pulls a
 * GetUrlToMobileApplicationUseCase and CoroutineDispatchers from their providers and passes them
 * to the Factory constructor through newInstance. The static create builds this supplier from the
 * two providers, and newInstance can also be called directly with ready values.
 */
package com.cytezo.android.modules.product.featuredcustomer.ui;

import com.cytezo.android.modules.applicationpage.domain.usecase.GetUrlToMobileApplicationUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedCustomerPresenter_Factory_Factory implements Factory<FeaturedCustomerPresenter.Factory> {
  private final Provider<GetUrlToMobileApplicationUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public FeaturedCustomerPresenter_Factory_Factory(
      Provider<GetUrlToMobileApplicationUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FeaturedCustomerPresenter.Factory get() {
    // Each call reads both providers again and constructs a new Factory; nothing is cached here,
    // so two calls give two distinct Factory objects.
    return newInstance(useCaseProvider.get(), dispatchersProvider.get());
  }

  public static FeaturedCustomerPresenter_Factory_Factory create(
      Provider<GetUrlToMobileApplicationUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new FeaturedCustomerPresenter_Factory_Factory(useCaseProvider, dispatchersProvider);
  }

  /**
   * Argument order matches the Factory constructor: use case first, then dispatchers.
   */
  public static FeaturedCustomerPresenter.Factory newInstance(
      GetUrlToMobileApplicationUseCase useCase, CoroutineDispatchers dispatchers) {
    return new FeaturedCustomerPresenter.Factory(useCase, dispatchers);
  }
}
