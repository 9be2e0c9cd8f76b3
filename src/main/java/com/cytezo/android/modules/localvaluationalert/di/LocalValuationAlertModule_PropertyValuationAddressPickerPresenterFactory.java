/*
 * Supplies a PropertyValuationAddressPickerPresenter.Factory to the Dagger graph by delegating to
 * LocalValuationAlertModule. get() pulls a GetAddressUseCase and CoroutineDispatchers from their
 * providers and passes them to the static proxy method. That method calls the module's
 * propertyValuationAddressPickerPresenter and rejects a null result. create() wires the module and
 * both providers into one instance.
 */
package com.cytezo.android.modules.localvaluationalert.di;

import com.cytezo.android.modules.address.domain.usecase.GetAddressUseCase;
import com.cytezo.android.modules.localvaluationalert.presentation.presenter.PropertyValuationAddressPickerPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalValuationAlertModule_PropertyValuationAddressPickerPresenterFactory implements Factory<PropertyValuationAddressPickerPresenter.Factory> {
  /**
   * The same module instance is reused on every get(), so any state it holds is shared across all
   * produced factories.
   */
  private final LocalValuationAlertModule module;

  private final Provider<GetAddressUseCase> getAddressUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public LocalValuationAlertModule_PropertyValuationAddressPickerPresenterFactory(
      LocalValuationAlertModule module, Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PropertyValuationAddressPickerPresenter.Factory get() {
    // Both providers are queried on each call, so whether the use case and dispatchers are shared
    // or fresh depends on how those providers are scoped.
    return proxyPropertyValuationAddressPickerPresenter(module, getAddressUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static LocalValuationAlertModule_PropertyValuationAddressPickerPresenterFactory create(
      LocalValuationAlertModule module, Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LocalValuationAlertModule_PropertyValuationAddressPickerPresenterFactory(module, getAddressUseCaseProvider, dispatchersProvider);
  }

  public static PropertyValuationAddressPickerPresenter.Factory proxyPropertyValuationAddressPickerPresenter(
      LocalValuationAlertModule instance, GetAddressUseCase getAddressUseCase,
      CoroutineDispatchers dispatchers) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so get() never hands null to the graph.
    return Preconditions.checkNotNull(instance.propertyValuationAddressPickerPresenter(getAddressUseCase, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
