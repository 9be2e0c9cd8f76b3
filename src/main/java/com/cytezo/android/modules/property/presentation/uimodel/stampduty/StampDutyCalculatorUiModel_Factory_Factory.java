/*
 * Supplies StampDutyCalculatorUiModel.Factory objects to the Dagger graph. create stores six
 * providers. Each get call resolves five of them and passes those values, plus the sign-in
 * launcher provider left unresolved, to newInstance, which calls the Factory constructor. Nothing
 * is cached, so every get builds a new Factory from whatever the providers return at that moment.
 */
package com.cytezo.android.modules.property.presentation.uimodel.stampduty;

import com.cytezo.android.modules.property.domain.track.StampDutyCalculatorTracker;
import com.cytezo.android.modules.property.domain.usecase.CalculateStampDutyUseCase;
import com.cytezo.android.modules.property.domain.usecase.SaveBuyerTypeUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StampDutyCalculatorUiModel_Factory_Factory implements Factory<StampDutyCalculatorUiModel.Factory> {
  private final Provider<CalculateStampDutyUseCase> calculateStampDutyProvider;

  private final Provider<SaveBuyerTypeUseCase> saveBuyerTypeUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<StampDutyCalculatorTracker.Factory> trackerFactoryProvider;

  private final Provider<AuthContext> authContextProvider;

  /**
   * Raw-typed provider that is never called here; it is passed on as a provider object, so the
   * created Factory decides when, or whether, a launcher is obtained.
   */
  private final Provider signInLauncherProvider;

  private StampDutyCalculatorUiModel_Factory_Factory(
      Provider<CalculateStampDutyUseCase> calculateStampDutyProvider,
      Provider<SaveBuyerTypeUseCase> saveBuyerTypeUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<StampDutyCalculatorTracker.Factory> trackerFactoryProvider,
      Provider<AuthContext> authContextProvider,
      Provider signInLauncherProvider) {
    this.calculateStampDutyProvider = calculateStampDutyProvider;
    this.saveBuyerTypeUseCaseProvider = saveBuyerTypeUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.authContextProvider = authContextProvider;
    this.signInLauncherProvider = signInLauncherProvider;
  }

  @Override
  public StampDutyCalculatorUiModel.Factory get() {
    // The five typed providers are asked for a value on every call, in constructor order. Any
    // scoping or reuse therefore comes from those providers, not from this class.
    return newInstance(calculateStampDutyProvider.get(), saveBuyerTypeUseCaseProvider.get(), stringResolverProvider.get(), trackerFactoryProvider.get(), authContextProvider.get(), signInLauncherProvider);
  }

  /**
   * Only captures the providers and resolves nothing. Dependencies are first requested when get
   * runs, so building this object never triggers construction of the use cases, resolver, tracker
   * factory or auth context.
   */
  public static StampDutyCalculatorUiModel_Factory_Factory create(
      Provider<CalculateStampDutyUseCase> calculateStampDutyProvider,
      Provider<SaveBuyerTypeUseCase> saveBuyerTypeUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<StampDutyCalculatorTracker.Factory> trackerFactoryProvider,
      Provider<AuthContext> authContextProvider,
      Provider signInLauncherProvider) {
    return new StampDutyCalculatorUiModel_Factory_Factory(calculateStampDutyProvider, saveBuyerTypeUseCaseProvider, stringResolverProvider, trackerFactoryProvider, authContextProvider, signInLauncherProvider);
  }

  /**
   * Builds a Factory directly from ready values without touching the graph. The last parameter
   * takes the raw sign-in launcher provider that get passes through unchanged.
   */
  public static StampDutyCalculatorUiModel.Factory newInstance(
      CalculateStampDutyUseCase calculateStampDutyUseCase,
      SaveBuyerTypeUseCase saveBuyerTypeUseCase, StringResolver stringResolver,
      StampDutyCalculatorTracker.Factory trackerFactory, AuthContext authContext,
      javax.inject.Provider signInLauncher) {
    return new StampDutyCalculatorUiModel.Factory(calculateStampDutyUseCase, saveBuyerTypeUseCase, stringResolver, trackerFactory, authContext, signInLauncher);
  }
}
