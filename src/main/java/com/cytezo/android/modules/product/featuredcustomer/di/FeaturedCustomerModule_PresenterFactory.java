/*
 * Adapts FeaturedCustomerModule.presenter into a Dagger Factory. get resolves the use case and
 * dispatcher providers, passes the values to the module, and rejects a null result. The static
 * proxyPresenter makes the same call with the same null check, but takes values the caller already
 * holds instead of providers.
 */
package com.cytezo.android.modules.product.featuredcustomer.di;

import com.cytezo.android.modules.applicationpage.domain.usecase.GetUrlToMobileApplicationUseCase;
import com.cytezo.android.modules.product.featuredcustomer.ui.FeaturedCustomerPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturedCustomerModule_PresenterFactory implements Factory<FeaturedCustomerPresenter.Factory> {
  /**
   * Module instance whose presenter method does the actual construction. This factory only
   * supplies that method's arguments.
   */
  private final FeaturedCustomerModule module;

  private final Provider<GetUrlToMobileApplicationUseCase> getUrlToMobileApplicationUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public FeaturedCustomerModule_PresenterFactory(
      FeaturedCustomerModule module,
      Provider<GetUrlToMobileApplicationUseCase> getUrlToMobileApplicationUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.getUrlToMobileApplicationUseCaseProvider = getUrlToMobileApplicationUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FeaturedCustomerPresenter.Factory get() {
    // The use case is resolved before the dispatchers, which is the module method's parameter
    // order. Preconditions.checkNotNull throws a NullPointerException with the quoted message if
    // the module returns null, because the provides method is not marked @Nullable. Otherwise the
    // value is returned unchanged.
    return Preconditions.checkNotNull(
        module.presenter(getUrlToMobileApplicationUseCaseProvider.get(), dispatchersProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeaturedCustomerModule_PresenterFactory create(
      FeaturedCustomerModule module,
      Provider<GetUrlToMobileApplicationUseCase> getUrlToMobileApplicationUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new FeaturedCustomerModule_PresenterFactory(module, getUrlToMobileApplicationUseCaseProvider, dispatchersProvider);
  }

  /**
   * Skips the providers: the arguments go straight to the module method, under the same non-null
   * check as get.
   */
  public static FeaturedCustomerPresenter.Factory proxyPresenter(
      FeaturedCustomerModule instance,
      GetUrlToMobileApplicationUseCase getUrlToMobileApplicationUseCase,
      CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNull(
        instance.presenter(getUrlToMobileApplicationUseCase, dispatchers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
