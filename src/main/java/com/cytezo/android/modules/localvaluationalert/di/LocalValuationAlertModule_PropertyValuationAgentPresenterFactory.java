package com.cytezo.android.modules.localvaluationalert.di;

import com.cytezo.android.modules.localvaluationalert.domain.tracker.PropertyValuationTracker;
import com.cytezo.android.modules.localvaluationalert.domain.usecase.RetrievePropertyValuationAgentsUseCase;
import com.cytezo.android.modules.localvaluationalert.presentation.presenter.PropertyValuationAgentPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a PropertyValuationAgentPresenter.Factory by handing the module a use case, coroutine
 * dispatchers and a tracker factory, each taken from its provider. get() resolves all three and
 * calls the static helper. The helper calls the module and refuses a null result. Each get() asks
 * the module for a new factory, so instances are shared only if scoping elsewhere caches them.
 */
public final class LocalValuationAlertModule_PropertyValuationAgentPresenterFactory implements Factory<PropertyValuationAgentPresenter.Factory> {
  private final LocalValuationAlertModule module;

  /**
   * Supplies the RetrievePropertyValuationAgentsUseCase, which becomes the first argument the
   * module method receives.
   */
  private final Provider<RetrievePropertyValuationAgentsUseCase> retrieveLocalValuationAlertBranchesUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Supplies a factory rather than a tracker, so the presenter factory can create trackers itself.
   */
  private final Provider<PropertyValuationTracker.Factory> trackerFactoryProvider;

  public LocalValuationAlertModule_PropertyValuationAgentPresenterFactory(
      LocalValuationAlertModule module,
      Provider<RetrievePropertyValuationAgentsUseCase> retrieveLocalValuationAlertBranchesUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PropertyValuationTracker.Factory> trackerFactoryProvider) {
    this.module = module;
    this.retrieveLocalValuationAlertBranchesUseCaseProvider = retrieveLocalValuationAlertBranchesUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  @Override
  public PropertyValuationAgentPresenter.Factory get() {
    // All three providers are resolved together on every call, and the argument order matches the
    // module method's parameters.
    return propertyValuationAgentPresenter(module, retrieveLocalValuationAlertBranchesUseCaseProvider.get(), dispatchersProvider.get(), trackerFactoryProvider.get());
  }

  public static LocalValuationAlertModule_PropertyValuationAgentPresenterFactory create(
      LocalValuationAlertModule module,
      Provider<RetrievePropertyValuationAgentsUseCase> retrieveLocalValuationAlertBranchesUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PropertyValuationTracker.Factory> trackerFactoryProvider) {
    return new LocalValuationAlertModule_PropertyValuationAgentPresenterFactory(module, retrieveLocalValuationAlertBranchesUseCaseProvider, dispatchersProvider, trackerFactoryProvider);
  }

  /**
   * A static method, so code that already holds the module and its dependencies can build the
   * factory without any providers.
   */
  public static PropertyValuationAgentPresenter.Factory propertyValuationAgentPresenter(
      LocalValuationAlertModule instance,
      RetrievePropertyValuationAgentsUseCase retrieveLocalValuationAlertBranchesUseCase,
      CoroutineDispatchers dispatchers, PropertyValuationTracker.Factory trackerFactory) {
    // A null return from the module raises a NullPointerException here instead of propagating.
    return Preconditions.checkNotNullFromProvides(instance.propertyValuationAgentPresenter(retrieveLocalValuationAlertBranchesUseCase, dispatchers, trackerFactory));
  }
}
