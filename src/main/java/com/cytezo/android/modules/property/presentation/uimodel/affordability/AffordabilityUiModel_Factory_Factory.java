/*
 * Supplies AffordabilityUiModel.Factory objects to Dagger from six dependencies: an analytics URL
 * decorator, a monthly repayment calculator, mortgage input and web view profile use cases, remote
 * config and the affordability mapper. create stores one provider per dependency, get() resolves
 * all six, and newInstance forwards them to the Factory constructor. The mapper arrives as a
 * Provider<AffordabilityUIMapper>, the type that AffordabilityUIMapper_Factory implements.
 */
package com.cytezo.android.modules.property.presentation.uimodel.affordability;

import com.cytezo.android.modules.affordability.domain.MortgageCalculationInputsUseCase;
import com.cytezo.android.modules.mortagecalculator.domain.CalculateMonthlyRepaymentUseCase;
import com.cytezo.android.modules.webview.domain.WebViewProfilesSupportUseCase;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AffordabilityUiModel_Factory_Factory implements Factory<AffordabilityUiModel.Factory> {
  /**
   * Held as providers so that no dependency is resolved until get() is called.
   */
  private final Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider;

  private final Provider<CalculateMonthlyRepaymentUseCase> calculateMonthlyRepaymentUseCaseProvider;

  private final Provider<MortgageCalculationInputsUseCase> mortgageCalculationInputsUseCaseProvider;

  private final Provider<WebViewProfilesSupportUseCase> webViewProfilesSupportUseCaseProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<AffordabilityUIMapper> mapperProvider;

  /**
   * Private, so instances come only through create. No argument is checked, so a null provider
   * only surfaces as an exception when get() dereferences it.
   */
  private AffordabilityUiModel_Factory_Factory(
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<CalculateMonthlyRepaymentUseCase> calculateMonthlyRepaymentUseCaseProvider,
      Provider<MortgageCalculationInputsUseCase> mortgageCalculationInputsUseCaseProvider,
      Provider<WebViewProfilesSupportUseCase> webViewProfilesSupportUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<AffordabilityUIMapper> mapperProvider) {
    this.webAnalyticsURLDecoratorProvider = webAnalyticsURLDecoratorProvider;
    this.calculateMonthlyRepaymentUseCaseProvider = calculateMonthlyRepaymentUseCaseProvider;
    this.mortgageCalculationInputsUseCaseProvider = mortgageCalculationInputsUseCaseProvider;
    this.webViewProfilesSupportUseCaseProvider = webViewProfilesSupportUseCaseProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AffordabilityUiModel.Factory get() {
    // Resolves the providers left to right in parameter order, one get() each per call. A throwing
    // provider stops construction, and its exception propagates unchanged.
    return newInstance(webAnalyticsURLDecoratorProvider.get(), calculateMonthlyRepaymentUseCaseProvider.get(), mortgageCalculationInputsUseCaseProvider.get(), webViewProfilesSupportUseCaseProvider.get(), remoteConfigUseCaseProvider.get(), mapperProvider.get());
  }

  public static AffordabilityUiModel_Factory_Factory create(
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<CalculateMonthlyRepaymentUseCase> calculateMonthlyRepaymentUseCaseProvider,
      Provider<MortgageCalculationInputsUseCase> mortgageCalculationInputsUseCaseProvider,
      Provider<WebViewProfilesSupportUseCase> webViewProfilesSupportUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<AffordabilityUIMapper> mapperProvider) {
    return new AffordabilityUiModel_Factory_Factory(webAnalyticsURLDecoratorProvider, calculateMonthlyRepaymentUseCaseProvider, mortgageCalculationInputsUseCaseProvider, webViewProfilesSupportUseCaseProvider, remoteConfigUseCaseProvider, mapperProvider);
  }

  /**
   * Every parameter type is distinct, so passing arguments to the constructor in the wrong order
   * fails to compile rather than silently misassigning dependencies.
   */
  public static AffordabilityUiModel.Factory newInstance(
      WebAnalyticsURLDecorator webAnalyticsURLDecorator,
      CalculateMonthlyRepaymentUseCase calculateMonthlyRepaymentUseCase,
      MortgageCalculationInputsUseCase mortgageCalculationInputsUseCase,
      WebViewProfilesSupportUseCase webViewProfilesSupportUseCase,
      RemoteConfigUseCase remoteConfigUseCase, AffordabilityUIMapper mapper) {
    // Returns a new Factory on every call, and no instance is reused.
    return new AffordabilityUiModel.Factory(webAnalyticsURLDecorator, calculateMonthlyRepaymentUseCase, mortgageCalculationInputsUseCase, webViewProfilesSupportUseCase, remoteConfigUseCase, mapper);
  }
}
