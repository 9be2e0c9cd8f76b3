/*
 * Declares one injection entry point that takes a MortgageCalculatorComponent instance.
 */
package com.cytezo.android.modules.mortagecalculator.presentation;

public interface MortgageCalculatorComponent_GeneratedInjector {
  void injectMortgageCalculatorComponent(MortgageCalculatorComponent mortgageCalculatorComponent);
}
