/*
 * Builds StampDutyCalculatorViewModel.Factory objects for Dagger from six injected dependencies.
 * create stores one Provider per dependency. Each later get() asks every provider for its current
 * value and hands the six values to newInstance, which calls the Factory constructor. newInstance
 * can also be called directly when the values are already at hand, skipping the providers.
 */
package com.cytezo.android.modules.property.presentation;

import com.cytezo.android.modules.property.domain.track.StampDutyCalculatorTracker;
import com.cytezo.android.modules.property.domain.usecase.CalculateStampDutyUseCase;
import com.cytezo.android.modules.property.domain.usecase.SaveBuyerTypeUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StampDutyCalculatorViewModel_Factory_Factory implements Factory<StampDutyCalculatorViewModel.Factory> {
  /**
   * The providers are held rather than their values, so nothing is resolved when this factory is
   * built, only when get() runs.
   */
  private final Provider<CalculateStampDutyUseCase> calculateStampDutyProvider;

  private final Provider<SaveBuyerTypeUseCase> saveBuyerTypeUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<StampDutyCalculatorTracker.Factory> trackerFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AuthContext> authContextProvider;

  /**
   * Private, so instances come only through create.
   */
  private StampDutyCalculatorViewModel_Factory_Factory(
      Provider<CalculateStampDutyUseCase> calculateStampDutyProvider,
      Provider<SaveBuyerTypeUseCase> saveBuyerTypeUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<StampDutyCalculatorTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AuthContext> authContextProvider) {
    this.calculateStampDutyProvider = calculateStampDutyProvider;
    this.saveBuyerTypeUseCaseProvider = saveBuyerTypeUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.authContextProvider = authContextProvider;
  }

  @Override
  public StampDutyCalculatorViewModel.Factory get() {
    // Calls each provider's get() once per call, in parameter order. If any provider throws, no
    // Factory is built and the exception propagates unchanged.
    return newInstance(calculateStampDutyProvider.get(), saveBuyerTypeUseCaseProvider.get(), stringResolverProvider.get(), trackerFactoryProvider.get(), dispatchersProvider.get(), authContextProvider.get());
  }

  public static StampDutyCalculatorViewModel_Factory_Factory create(
      Provider<CalculateStampDutyUseCase> calculateStampDutyProvider,
      Provider<SaveBuyerTypeUseCase> saveBuyerTypeUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<StampDutyCalculatorTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AuthContext> authContextProvider) {
    // Stores the six providers as given without checking them, so a null provider fails later,
    // when get() dereferences it, rather than here.
    return new StampDutyCalculatorViewModel_Factory_Factory(calculateStampDutyProvider, saveBuyerTypeUseCaseProvider, stringResolverProvider, trackerFactoryProvider, dispatchersProvider, authContextProvider);
  }

  /**
   * Arguments go to the StampDutyCalculatorViewModel.Factory constructor by position. Because all
   * six types differ, a mismatched order fails to compile. No null checks are made here.
   */
  public static StampDutyCalculatorViewModel.Factory newInstance(
      CalculateStampDutyUseCase calculateStampDutyUseCase,
      SaveBuyerTypeUseCase saveBuyerTypeUseCase, StringResolver stringResolver,
      StampDutyCalculatorTracker.Factory trackerFactory, CoroutineDispatchers dispatchers,
      AuthContext authContext) {
    return new StampDutyCalculatorViewModel.Factory(calculateStampDutyUseCase, saveBuyerTypeUseCase, stringResolver, trackerFactory, dispatchers, authContext);
  }
}
