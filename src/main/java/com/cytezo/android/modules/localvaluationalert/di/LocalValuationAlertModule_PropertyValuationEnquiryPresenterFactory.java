package com.cytezo.android.modules.localvaluationalert.di;

import com.cytezo.android.modules.localvaluationalert.domain.tracker.PropertyValuationTracker;
import com.cytezo.android.modules.localvaluationalert.domain.usecase.RequestPropertyValuationUseCase;
import com.cytezo.android.modules.localvaluationalert.presentation.presenter.PropertyValuationEnquiryPresenter;
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a PropertyValuationEnquiryPresenter.Factory by passing the module four dependencies: a
 * valuation request use case, a user-loading use case, coroutine dispatchers and a tracker
 * factory. get() resolves every provider on each call and sends the values through the static
 * helper. The helper calls the module and throws if it returns null. Because the module is called
 * afresh each time, repeated gets share an instance only if scoping elsewhere keeps one.
 */
public final class LocalValuationAlertModule_PropertyValuationEnquiryPresenterFactory implements Factory<PropertyValuationEnquiryPresenter.Factory> {
  private final LocalValuationAlertModule module;

  /**
   * Supplies the RequestPropertyValuationUseCase, which is passed to the module as the first
   * dependency.
   */
  private final Provider<RequestPropertyValuationUseCase> requestPropertyValuationProvider;

  /**
   * Supplies the LoadUserUseCase, so the enquiry presenter factory gets user data through this use
   * case.
   */
  private final Provider<LoadUserUseCase> loadUserUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<PropertyValuationTracker.Factory> trackerFactoryProvider;

  public LocalValuationAlertModule_PropertyValuationEnquiryPresenterFactory(
      LocalValuationAlertModule module,
      Provider<RequestPropertyValuationUseCase> requestPropertyValuationProvider,
      Provider<LoadUserUseCase> loadUserUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PropertyValuationTracker.Factory> trackerFactoryProvider) {
    this.module = module;
    this.requestPropertyValuationProvider = requestPropertyValuationProvider;
    this.loadUserUseCaseProvider = loadUserUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  @Override
  public PropertyValuationEnquiryPresenter.Factory get() {
    // The argument order must match propertyValuationEnquiryPresenter's parameters, since several
    // values are passed by position.
    return propertyValuationEnquiryPresenter(module, requestPropertyValuationProvider.get(), loadUserUseCaseProvider.get(), dispatchersProvider.get(), trackerFactoryProvider.get());
  }

  public static LocalValuationAlertModule_PropertyValuationEnquiryPresenterFactory create(
      LocalValuationAlertModule module,
      Provider<RequestPropertyValuationUseCase> requestPropertyValuationProvider,
      Provider<LoadUserUseCase> loadUserUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PropertyValuationTracker.Factory> trackerFactoryProvider) {
    return new LocalValuationAlertModule_PropertyValuationEnquiryPresenterFactory(module, requestPropertyValuationProvider, loadUserUseCaseProvider, dispatchersProvider, trackerFactoryProvider);
  }

  /**
   * Can be called without providers when the module and all four dependencies are already at hand.
   */
  public static PropertyValuationEnquiryPresenter.Factory propertyValuationEnquiryPresenter(
      LocalValuationAlertModule instance,
      RequestPropertyValuationUseCase requestPropertyValuation, LoadUserUseCase loadUserUseCase,
      CoroutineDispatchers dispatchers, PropertyValuationTracker.Factory trackerFactory) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.propertyValuationEnquiryPresenter(requestPropertyValuation, loadUserUseCase, dispatchers, trackerFactory));
  }
}
