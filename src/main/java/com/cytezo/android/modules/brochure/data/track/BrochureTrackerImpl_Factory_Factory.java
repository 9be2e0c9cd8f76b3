/*
 * Supplies BrochureTrackerImpl.Factory objects to Dagger. get() takes a TrackingUseCase from its
 * provider and hands it to newInstance, which wraps it in a new factory; create builds this
 * supplier from the provider.
 */
package com.cytezo.android.modules.brochure.data.track;

import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochureTrackerImpl_Factory_Factory implements Factory<BrochureTrackerImpl.Factory> {
  private final Provider<TrackingUseCase> useCaseProvider;

  public BrochureTrackerImpl_Factory_Factory(Provider<TrackingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BrochureTrackerImpl.Factory get() {
    // A new BrochureTrackerImpl.Factory results from every call, each holding whatever use case
    // the provider returned.
    return newInstance(useCaseProvider.get());
  }

  public static BrochureTrackerImpl_Factory_Factory create(
      Provider<TrackingUseCase> useCaseProvider) {
    return new BrochureTrackerImpl_Factory_Factory(useCaseProvider);
  }

  public static BrochureTrackerImpl.Factory newInstance(TrackingUseCase useCase) {
    return new BrochureTrackerImpl.Factory(useCase);
  }
}
