/*
 * Fills the presenter factory field of a MortgageCalculatorComponent. injectMembers asks the
 * provider for a factory on each call and writes it through injectFactory.
 */
package com.cytezo.android.modules.mortagecalculator.presentation;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injects the presenter factory of the mortgage calculator component, the one field it declares.
 */
public final class MortgageCalculatorComponent_MembersInjector implements MembersInjector<MortgageCalculatorComponent> {
  private final Provider<MortgageCalculatorComponentPresenter.Factory> factoryProvider;

  private MortgageCalculatorComponent_MembersInjector(
      Provider<MortgageCalculatorComponentPresenter.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(MortgageCalculatorComponent instance) {
    // A new provider.get() runs for every injected component, so whether components share a
    // factory depends on that binding's scope.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<MortgageCalculatorComponent> create(
      Provider<MortgageCalculatorComponentPresenter.Factory> factoryProvider) {
    return new MortgageCalculatorComponent_MembersInjector(factoryProvider);
  }

  public static void injectFactory(MortgageCalculatorComponent instance,
      MortgageCalculatorComponentPresenter.Factory factory) {
    // The field is written directly, so it must stay visible to this package; making it private
    // would stop this line compiling.
    instance.factory = factory;
  }
}
