/*
 * Creates a MortgageCalculatorUiModel from a property given per call and a remote config use case
 * read from an injected provider each time get runs.
 */
package com.cytezo.android.modules.property.presentation.uimodel.mortgagecalculator;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.property.Property;

import dagger.internal.Provider;

public final class MortgageCalculatorUiModel_Factory {
  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private MortgageCalculatorUiModel_Factory(
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public MortgageCalculatorUiModel get(Property property) {
    return newInstance(property, remoteConfigProvider.get());
  }

  public static MortgageCalculatorUiModel_Factory create(
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new MortgageCalculatorUiModel_Factory(remoteConfigProvider);
  }

  /**
   * Pairs the property with a remote config use case the caller already holds, with no provider
   * involved.
   */
  public static MortgageCalculatorUiModel newInstance(Property property,
      RemoteConfigUseCase remoteConfigUseCase) {
    return new MortgageCalculatorUiModel(property, remoteConfigUseCase);
  }
}
