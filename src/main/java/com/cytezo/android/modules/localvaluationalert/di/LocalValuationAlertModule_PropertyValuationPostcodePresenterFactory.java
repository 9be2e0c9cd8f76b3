package com.cytezo.android.modules.localvaluationalert.di;

import com.cytezo.android.modules.localvaluationalert.domain.tracker.PropertyValuationTracker;
import com.cytezo.android.modules.localvaluationalert.presentation.presenter.PropertyValuationPostcodePresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a PropertyValuationPostcodePresenter.Factory by calling the module with coroutine
 * dispatchers and a tracker factory taken from providers. Unlike the other presenter factories for
 * this module, it receives no use case. Each get() resolves both providers and calls the module
 * again. A null result is rejected before it can be returned.
 */
public final class LocalValuationAlertModule_PropertyValuationPostcodePresenterFactory implements Factory<PropertyValuationPostcodePresenter.Factory> {
  private final LocalValuationAlertModule module;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Gives the postcode presenter factory a way to create trackers, not a single shared tracker.
   */
  private final Provider<PropertyValuationTracker.Factory> trackerFactoryProvider;

  public LocalValuationAlertModule_PropertyValuationPostcodePresenterFactory(
      LocalValuationAlertModule module,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PropertyValuationTracker.Factory> trackerFactoryProvider) {
    this.module = module;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  @Override
  public PropertyValuationPostcodePresenter.Factory get() {
    // Both providers are asked on every call, so each call reaches the module with the values
    // current at that moment.
    return propertyValuationPostcodePresenter(module, coroutineDispatchersProvider.get(), trackerFactoryProvider.get());
  }

  public static LocalValuationAlertModule_PropertyValuationPostcodePresenterFactory create(
      LocalValuationAlertModule module,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PropertyValuationTracker.Factory> trackerFactoryProvider) {
    return new LocalValuationAlertModule_PropertyValuationPostcodePresenterFactory(module, coroutineDispatchersProvider, trackerFactoryProvider);
  }

  public static PropertyValuationPostcodePresenter.Factory propertyValuationPostcodePresenter(
      LocalValuationAlertModule instance, CoroutineDispatchers coroutineDispatchers,
      PropertyValuationTracker.Factory trackerFactory) {
    // Throws a NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.propertyValuationPostcodePresenter(coroutineDispatchers, trackerFactory));
  }
}
