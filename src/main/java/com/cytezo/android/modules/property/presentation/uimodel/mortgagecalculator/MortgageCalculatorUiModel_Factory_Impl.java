/*
 * Fulfils MortgageCalculatorUiModel.Factory by passing the property straight to a held
 * MortgageCalculatorUiModel_Factory, which supplies the remote config.
 */
package com.cytezo.android.modules.property.presentation.uimodel.mortgagecalculator;

import com.cytezo.domain.property.Property;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MortgageCalculatorUiModel_Factory_Impl implements MortgageCalculatorUiModel.Factory {
  private final MortgageCalculatorUiModel_Factory delegateFactory;

  public MortgageCalculatorUiModel_Factory_Impl(MortgageCalculatorUiModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MortgageCalculatorUiModel create(Property property) {
    return delegateFactory.get(property);
  }

  /**
   * Both helpers put one new adapter in an InstanceFactory, so the provider returns that single
   * adapter on each get. They differ only in returning javax.inject.Provider or
   * dagger.internal.Provider.
   */
  public static Provider<MortgageCalculatorUiModel.Factory> create(MortgageCalculatorUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new MortgageCalculatorUiModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MortgageCalculatorUiModel.Factory> createFactoryProvider(
      MortgageCalculatorUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new MortgageCalculatorUiModel_Factory_Impl(delegateFactory));
  }
}
