/*
 * Adapts the module's tracker method to Dagger's Factory. It pulls a TrackingUseCase from its
 * provider on each get() and passes it to the module, which wraps it in
 * MortgageCalculatorTrackerImpl.
 */
package com.cytezo.android.modules.mortagecalculator.di;

import com.cytezo.android.modules.property.domain.track.MortgageCalculatorTracker;
import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MortgageCalculatorModule_MortgageCalculatorTrackerFactory implements Factory<MortgageCalculatorTracker> {
  private final MortgageCalculatorModule module;

  private final Provider<TrackingUseCase> useCaseProvider;

  public MortgageCalculatorModule_MortgageCalculatorTrackerFactory(MortgageCalculatorModule module,
      Provider<TrackingUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MortgageCalculatorTracker get() {
    // The tracking use case is fetched at call time, so the tracker is built only when something
    // asks for it.
    return mortgageCalculatorTracker(module, useCaseProvider.get());
  }

  public static MortgageCalculatorModule_MortgageCalculatorTrackerFactory create(
      MortgageCalculatorModule module, Provider<TrackingUseCase> useCaseProvider) {
    return new MortgageCalculatorModule_MortgageCalculatorTrackerFactory(module, useCaseProvider);
  }

  public static MortgageCalculatorTracker mortgageCalculatorTracker(
      MortgageCalculatorModule instance, TrackingUseCase useCase) {
    // A null from the module method becomes an immediate NullPointerException at this point, not a
    // later failure inside tracking calls.
    return Preconditions.checkNotNullFromProvides(instance.mortgageCalculatorTracker(useCase));
  }
}
