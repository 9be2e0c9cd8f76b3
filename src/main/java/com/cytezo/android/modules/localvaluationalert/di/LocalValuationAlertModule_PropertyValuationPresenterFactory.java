/*
 * Provides a PropertyValuationPresenter.Factory to the Dagger graph through
 * LocalValuationAlertModule's propertyValuationPresenter method. Each get() obtains a
 * RequestPropertyValuationUseCase and CoroutineDispatchers from the stored providers, then
 * forwards them with the module to the static proxy. The proxy invokes the module and checks its
 * result for null. Construction happens through create(), which only stores its three arguments.
 */
package com.cytezo.android.modules.localvaluationalert.di;

import com.cytezo.android.modules.localvaluationalert.domain.usecase.RequestPropertyValuationUseCase;
import com.cytezo.android.modules.localvaluationalert.presentation.presenter.PropertyValuationPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalValuationAlertModule_PropertyValuationPresenterFactory implements Factory<PropertyValuationPresenter.Factory> {
  private final LocalValuationAlertModule module;

  /**
   * Kept as a Provider rather than a resolved value, so the use case is looked up lazily at each
   * get() instead of when this object is built.
   */
  private final Provider<RequestPropertyValuationUseCase> requestPropertyValuationUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public LocalValuationAlertModule_PropertyValuationPresenterFactory(
      LocalValuationAlertModule module,
      Provider<RequestPropertyValuationUseCase> requestPropertyValuationUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.requestPropertyValuationUseCaseProvider = requestPropertyValuationUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PropertyValuationPresenter.Factory get() {
    // The proxy is static and also public, so the module call and null check can run without going
    // through an instance of this class.
    return proxyPropertyValuationPresenter(module, requestPropertyValuationUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static LocalValuationAlertModule_PropertyValuationPresenterFactory create(
      LocalValuationAlertModule module,
      Provider<RequestPropertyValuationUseCase> requestPropertyValuationUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LocalValuationAlertModule_PropertyValuationPresenterFactory(module, requestPropertyValuationUseCaseProvider, dispatchersProvider);
  }

  public static PropertyValuationPresenter.Factory proxyPropertyValuationPresenter(
      LocalValuationAlertModule instance,
      RequestPropertyValuationUseCase requestPropertyValuationUseCase,
      CoroutineDispatchers dispatchers) {
    // A null from the module's method fails here with a NullPointerException and this message,
    // rather than passing null on to the presenter's consumers.
    return Preconditions.checkNotNull(instance.propertyValuationPresenter(requestPropertyValuationUseCase, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
