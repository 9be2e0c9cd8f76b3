/*
 * Connects the module's presenter-factory method to Dagger's Factory interface. It keeps the
 * module and four providers. get() resolves each provider and hands the four values to the static
 * method. That method calls the module and rejects a null result, so every path to a
 * MortgageCalculatorComponentPresenter.Factory goes through the same check.
 */
package com.cytezo.android.modules.mortagecalculator.di;

import com.cytezo.android.modules.config.domain.RemoteConfigUseCase;
import com.cytezo.android.modules.mortagecalculator.domain.CalculateMonthlyRepaymentUseCase;
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponentPresenter;
import com.cytezo.android.modules.property.domain.track.MortgageCalculatorTracker;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MortgageCalculatorModule_MortgageCalculatorComponentPresenterFactory implements Factory<MortgageCalculatorComponentPresenter.Factory> {
  private final MortgageCalculatorModule module;

  /**
   * The factory stores providers instead of resolved values, so no dependency is created until
   * get() is called. If one dependency cannot be built, the failure therefore shows up at get()
   * and not at construction.
   */
  private final Provider<CalculateMonthlyRepaymentUseCase> calculateMonthlyRepaymentProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The name follows the module parameter, but the provider carries whatever
   * MortgageCalculatorTracker the graph binds.
   */
  private final Provider<MortgageCalculatorTracker> firebaseTrackerProvider;

  public MortgageCalculatorModule_MortgageCalculatorComponentPresenterFactory(
      MortgageCalculatorModule module,
      Provider<CalculateMonthlyRepaymentUseCase> calculateMonthlyRepaymentProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MortgageCalculatorTracker> firebaseTrackerProvider) {
    this.module = module;
    this.calculateMonthlyRepaymentProvider = calculateMonthlyRepaymentProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public MortgageCalculatorComponentPresenter.Factory get() {
    // Arguments must follow the module signature order: use case, remote config, dispatchers,
    // tracker. All four providers are queried on every call. Whether the presenter factory shares
    // instances with earlier calls therefore depends on how each provider is scoped.
    return mortgageCalculatorComponentPresenter(module, calculateMonthlyRepaymentProvider.get(), remoteConfigProvider.get(), dispatchersProvider.get(), firebaseTrackerProvider.get());
  }

  public static MortgageCalculatorModule_MortgageCalculatorComponentPresenterFactory create(
      MortgageCalculatorModule module,
      Provider<CalculateMonthlyRepaymentUseCase> calculateMonthlyRepaymentProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MortgageCalculatorTracker> firebaseTrackerProvider) {
    return new MortgageCalculatorModule_MortgageCalculatorComponentPresenterFactory(module, calculateMonthlyRepaymentProvider, remoteConfigProvider, dispatchersProvider, firebaseTrackerProvider);
  }

  public static MortgageCalculatorComponentPresenter.Factory mortgageCalculatorComponentPresenter(
      MortgageCalculatorModule instance,
      CalculateMonthlyRepaymentUseCase calculateMonthlyRepayment, RemoteConfigUseCase remoteConfig,
      CoroutineDispatchers dispatchers, MortgageCalculatorTracker firebaseTracker) {
    // Throws a NullPointerException naming the @Provides method if the module returns null, so a
    // null can never reach the presenter's consumers.
    return Preconditions.checkNotNullFromProvides(instance.mortgageCalculatorComponentPresenter(calculateMonthlyRepayment, remoteConfig, dispatchers, firebaseTracker));
  }
}
