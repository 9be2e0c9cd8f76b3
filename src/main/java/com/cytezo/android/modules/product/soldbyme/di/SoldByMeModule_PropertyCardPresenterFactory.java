/*
 * Supplies SoldByMeCardPresenter.Factory by calling SoldByMeModule.propertyCardPresenter with a
 * CurrentTime, CoroutineDispatchers and SoldByMeTracker drawn from their providers. The module
 * instance is fixed at construction and reused on every get, while the three dependencies are
 * fetched from their providers each time. The static propertyCardPresenter does the work and can
 * be called directly with ready values.
 */
package com.cytezo.android.modules.product.soldbyme.di;

import com.cytezo.utility.time.CurrentTime;
import com.cytezo.android.modules.product.soldbyme.domain.track.SoldByMeTracker;
import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMeCardPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoldByMeModule_PropertyCardPresenterFactory implements Factory<SoldByMeCardPresenter.Factory> {
  private final SoldByMeModule module;

  private final Provider<CurrentTime> currentTimeProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SoldByMeTracker> trackerProvider;

  public SoldByMeModule_PropertyCardPresenterFactory(SoldByMeModule module,
      Provider<CurrentTime> currentTimeProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SoldByMeTracker> trackerProvider) {
    this.module = module;
    this.currentTimeProvider = currentTimeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SoldByMeCardPresenter.Factory get() {
    // Provider values are passed in the module method's parameter order: time, dispatchers,
    // tracker.
    return propertyCardPresenter(module, currentTimeProvider.get(), dispatchersProvider.get(), trackerProvider.get());
  }

  public static SoldByMeModule_PropertyCardPresenterFactory create(SoldByMeModule module,
      Provider<CurrentTime> currentTimeProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SoldByMeTracker> trackerProvider) {
    return new SoldByMeModule_PropertyCardPresenterFactory(module, currentTimeProvider, dispatchersProvider, trackerProvider);
  }

  /**
   * A null result from the module method is rejected by Preconditions.checkNotNullFromProvides,
   * which throws instead of returning null to the caller.
   */
  public static SoldByMeCardPresenter.Factory propertyCardPresenter(SoldByMeModule instance,
      CurrentTime currentTime, CoroutineDispatchers dispatchers, SoldByMeTracker tracker) {
    return Preconditions.checkNotNullFromProvides(instance.propertyCardPresenter(currentTime, dispatchers, tracker));
  }
}
