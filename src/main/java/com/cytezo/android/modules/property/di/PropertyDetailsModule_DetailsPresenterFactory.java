/*
 * Dagger factory that builds PropertyDetailsPresenter.Factory. It resolves a
 * GetPropertyDetailsUseCase and CoroutineDispatchers from their providers and passes them to
 * PropertyDetailsModule.detailsPresenter. Both get and the static proxyDetailsPresenter reject a
 * null return from the module.
 */
package com.cytezo.android.modules.property.di;

import com.cytezo.android.modules.property.domain.usecase.GetPropertyDetailsUseCase;
import com.cytezo.android.modules.property.presentation.PropertyDetailsPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertyDetailsModule_DetailsPresenterFactory implements Factory<PropertyDetailsPresenter.Factory> {
  private final PropertyDetailsModule module;

  private final Provider<GetPropertyDetailsUseCase> getPropertyDetailsUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public PropertyDetailsModule_DetailsPresenterFactory(
      PropertyDetailsModule module,
      Provider<GetPropertyDetailsUseCase> getPropertyDetailsUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.getPropertyDetailsUseCaseProvider = getPropertyDetailsUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PropertyDetailsPresenter.Factory get() {
    // The use case is requested before the dispatchers, following detailsPresenter's argument
    // order. Each get call asks both providers again, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.detailsPresenter(getPropertyDetailsUseCaseProvider.get(), dispatchersProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PropertyDetailsModule_DetailsPresenterFactory create(
      PropertyDetailsModule module,
      Provider<GetPropertyDetailsUseCase> getPropertyDetailsUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PropertyDetailsModule_DetailsPresenterFactory(module, getPropertyDetailsUseCaseProvider, dispatchersProvider);
  }

  /**
   * Same construction as get, but with values already in hand, so no provider is consulted.
   */
  public static PropertyDetailsPresenter.Factory proxyDetailsPresenter(
      PropertyDetailsModule instance,
      GetPropertyDetailsUseCase getPropertyDetailsUseCase,
      CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNull(
        instance.detailsPresenter(getPropertyDetailsUseCase, dispatchers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
