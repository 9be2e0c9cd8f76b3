/*
 * Produces the SoldByMeTracker binding by delegating to the tracker method of a SoldByMeModule
 * instance, which receives a TrackingUseCase taken from the provider on each get call.
 */
package com.cytezo.android.modules.product.soldbyme.di;

import com.cytezo.android.modules.product.soldbyme.domain.track.SoldByMeTracker;
import com.cytezo.track.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoldByMeModule_TrackerFactory implements Factory<SoldByMeTracker> {
  private final SoldByMeModule module;

  private final Provider<TrackingUseCase> useCaseProvider;

  public SoldByMeModule_TrackerFactory(SoldByMeModule module,
      Provider<TrackingUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SoldByMeTracker get() {
    return tracker(module, useCaseProvider.get());
  }

  public static SoldByMeModule_TrackerFactory create(SoldByMeModule module,
      Provider<TrackingUseCase> useCaseProvider) {
    return new SoldByMeModule_TrackerFactory(module, useCaseProvider);
  }

  /**
   * Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
   * null, so a missing tracker fails here rather than at its first use.
   */
  public static SoldByMeTracker tracker(SoldByMeModule instance, TrackingUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(instance.tracker(useCase));
  }
}
