/*
 * Exposes the module's no-argument repayment use case method to Dagger as a Factory. It holds only
 * the module instance, because that method needs no other dependencies.
 */
package com.cytezo.android.modules.mortagecalculator.di;

import com.cytezo.android.modules.mortagecalculator.domain.CalculateMonthlyRepaymentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MortgageCalculatorModule_CalculateMonthlyRepaymentUseCaseFactory implements Factory<CalculateMonthlyRepaymentUseCase> {
  private final MortgageCalculatorModule module;

  public MortgageCalculatorModule_CalculateMonthlyRepaymentUseCaseFactory(
      MortgageCalculatorModule module) {
    this.module = module;
  }

  @Override
  public CalculateMonthlyRepaymentUseCase get() {
    // Delegates to the static method, so get() and direct static callers share the same null
    // check.
    return calculateMonthlyRepaymentUseCase(module);
  }

  public static MortgageCalculatorModule_CalculateMonthlyRepaymentUseCaseFactory create(
      MortgageCalculatorModule module) {
    return new MortgageCalculatorModule_CalculateMonthlyRepaymentUseCaseFactory(module);
  }

  public static CalculateMonthlyRepaymentUseCase calculateMonthlyRepaymentUseCase(
      MortgageCalculatorModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing use case
    // fails at injection and not at its first use.
    return Preconditions.checkNotNullFromProvides(instance.calculateMonthlyRepaymentUseCase());
  }
}
