/*
 * Provides BranchDetailsPresenter.Factory objects to the dependency graph. It stores providers for
 * the use cases, dispatchers, tracker factory and UI mapper. On each get() it takes a value from
 * every provider and passes them to the Factory constructor. The resulting Factory is what
 * BranchDetailsActivity injects and then calls create on with the view and branch id.
 */
package com.cytezo.android.modules.branch.presentation;

import com.cytezo.android.modules.branch.domain.track.BranchDetailsTracker;
import com.cytezo.android.modules.branch.domain.usecase.GetBranchDetailsUseCase;
import com.cytezo.android.modules.mis.domain.usecase.LogBranchPhoneCallUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the presenter's factory, not the presenter; presenters are created later, one per
 * activity.
 */
public final class BranchDetailsPresenter_Factory_Factory implements Factory<BranchDetailsPresenter.Factory> {
  private final Provider<GetBranchDetailsUseCase> getBranchDetailsUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<BranchDetailsTracker.Factory> trackerFactoryProvider;

  private final Provider<LogBranchPhoneCallUseCase> logPhoneCallProvider;

  private final Provider<ContactAgentBarUiMapper> uiMapperProvider;

  public BranchDetailsPresenter_Factory_Factory(
      Provider<GetBranchDetailsUseCase> getBranchDetailsUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BranchDetailsTracker.Factory> trackerFactoryProvider,
      Provider<LogBranchPhoneCallUseCase> logPhoneCallProvider,
      Provider<ContactAgentBarUiMapper> uiMapperProvider) {
    this.getBranchDetailsUseCaseProvider = getBranchDetailsUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.logPhoneCallProvider = logPhoneCallProvider;
    this.uiMapperProvider = uiMapperProvider;
  }

  /**
   * Each call builds a new Factory with fresh values from all five providers; nothing is cached
   * here.
   */
  @Override
  public BranchDetailsPresenter.Factory get() {
    return newInstance(getBranchDetailsUseCaseProvider.get(), dispatchersProvider.get(), trackerFactoryProvider.get(), logPhoneCallProvider.get(), uiMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the providers and calls none of them.
   */
  public static BranchDetailsPresenter_Factory_Factory create(
      Provider<GetBranchDetailsUseCase> getBranchDetailsUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BranchDetailsTracker.Factory> trackerFactoryProvider,
      Provider<LogBranchPhoneCallUseCase> logPhoneCallProvider,
      Provider<ContactAgentBarUiMapper> uiMapperProvider) {
    return new BranchDetailsPresenter_Factory_Factory(getBranchDetailsUseCaseProvider, dispatchersProvider, trackerFactoryProvider, logPhoneCallProvider, uiMapperProvider);
  }

  /**
   * Builds the Factory directly from ready instances, bypassing the providers, with arguments
   * passed in constructor order.
   */
  public static BranchDetailsPresenter.Factory newInstance(
      GetBranchDetailsUseCase getBranchDetailsUseCase, CoroutineDispatchers dispatchers,
      BranchDetailsTracker.Factory trackerFactory, LogBranchPhoneCallUseCase logPhoneCall,
      ContactAgentBarUiMapper uiMapper) {
    return new BranchDetailsPresenter.Factory(getBranchDetailsUseCase, dispatchers, trackerFactory, logPhoneCall, uiMapper);
  }
}
