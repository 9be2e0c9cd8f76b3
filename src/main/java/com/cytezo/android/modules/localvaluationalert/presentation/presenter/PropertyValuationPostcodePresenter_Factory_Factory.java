/*
 * Produces instances of the nested PropertyValuationPostcodePresenter.Factory, which needs only
 * coroutine dispatchers and a tracker factory. get() resolves the two Providers and passes them to
 * newInstance, which calls the nested Factory's constructor.
 */
package com.cytezo.android.modules.localvaluationalert.presentation.presenter;

import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.valuation.domain.track.PropertyValuationFirstPagesTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyValuationPostcodePresenter_Factory_Factory implements Factory<PropertyValuationPostcodePresenter.Factory> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Supplies the same tracker factory type that the agent presenter factory uses.
   */
  private final Provider<PropertyValuationFirstPagesTracker.Factory> trackerFactoryProvider;

  public PropertyValuationPostcodePresenter_Factory_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PropertyValuationFirstPagesTracker.Factory> trackerFactoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  @Override
  public PropertyValuationPostcodePresenter.Factory get() {
    // Dispatchers come first, matching newInstance's parameter order. Each call builds a new
    // nested Factory.
    return newInstance(dispatchersProvider.get(), trackerFactoryProvider.get());
  }

  public static PropertyValuationPostcodePresenter_Factory_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PropertyValuationFirstPagesTracker.Factory> trackerFactoryProvider) {
    return new PropertyValuationPostcodePresenter_Factory_Factory(dispatchersProvider, trackerFactoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the nested Factory without Providers.
   */
  public static PropertyValuationPostcodePresenter.Factory newInstance(CoroutineDispatchers dispatchers,
      PropertyValuationFirstPagesTracker.Factory trackerFactory) {
    return new PropertyValuationPostcodePresenter.Factory(dispatchers, trackerFactory);
  }
}
