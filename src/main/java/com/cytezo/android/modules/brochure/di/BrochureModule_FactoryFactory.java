/*
 * Exposes BrochureModule's factory method as a Dagger Factory for BrochureTracker.Factory. get()
 * fetches a TrackingUseCase, and then the static factory method calls the module with it and
 * rejects a null result.
 */
package com.cytezo.android.modules.brochure.di;

import com.cytezo.android.modules.brochure.domain.track.BrochureTracker;
import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrochureModule_FactoryFactory implements Factory<BrochureTracker.Factory> {
  private final BrochureModule module;

  private final Provider<TrackingUseCase> useCaseProvider;

  public BrochureModule_FactoryFactory(BrochureModule module,
      Provider<TrackingUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BrochureTracker.Factory get() {
    return factory(module, useCaseProvider.get());
  }

  public static BrochureModule_FactoryFactory create(BrochureModule module,
      Provider<TrackingUseCase> useCaseProvider) {
    return new BrochureModule_FactoryFactory(module, useCaseProvider);
  }

  public static BrochureTracker.Factory factory(BrochureModule instance,
      TrackingUseCase useCase) {
    // checkNotNullFromProvides throws if the module method returns null, so a null provision fails
    // here and never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.factory(useCase));
  }
}
