/*
 * Supplies a new LocalHomepageTrackerImpl on each get(), built from whatever TrackingUseCase the
 * held provider returns at that moment. create is used for wiring, and newInstance builds a
 * tracker directly from a use case.
 */
package com.cytezo.android.modules.localhomepage.presentation;

import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalHomepageTrackerImpl_Factory implements Factory<LocalHomepageTrackerImpl> {
  private final Provider<TrackingUseCase> useCaseProvider;

  public LocalHomepageTrackerImpl_Factory(Provider<TrackingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LocalHomepageTrackerImpl get() {
    return newInstance(useCaseProvider.get());
  }

  public static LocalHomepageTrackerImpl_Factory create(Provider<TrackingUseCase> useCaseProvider) {
    return new LocalHomepageTrackerImpl_Factory(useCaseProvider);
  }

  public static LocalHomepageTrackerImpl newInstance(TrackingUseCase useCase) {
    return new LocalHomepageTrackerImpl(useCase);
  }
}
