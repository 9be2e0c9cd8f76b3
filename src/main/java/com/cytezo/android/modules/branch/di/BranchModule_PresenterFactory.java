/*
 * Supplies a BranchDetailsPresenter.Factory, not a presenter, by reading two providers, the
 * GetBranchDetailsUseCase and the CoroutineDispatchers, and passing both to
 * BranchModule.presenter. The use case comes from the use-case factory in this package, so this is
 * the last step of the chain from ApiServiceFactory to presenter. Callers can build the factory
 * with create, or use proxyPresenter to run the module method directly.
 */
package com.cytezo.android.modules.branch.di;

import com.cytezo.android.modules.branch.domain.usecase.GetBranchDetailsUseCase;
import com.cytezo.android.modules.branch.presentation.BranchDetailsPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BranchModule_PresenterFactory implements Factory<BranchDetailsPresenter.Factory> {
  private final BranchModule module;

  private final Provider<GetBranchDetailsUseCase> getBranchDetailsUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public BranchModule_PresenterFactory(BranchModule module,
      Provider<GetBranchDetailsUseCase> getBranchDetailsUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.getBranchDetailsUseCaseProvider = getBranchDetailsUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BranchDetailsPresenter.Factory get() {
    // Both providers are read afresh on each get, use case first and then dispatchers, in the
    // order presenter takes them.
    return proxyPresenter(module, getBranchDetailsUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static BranchModule_PresenterFactory create(BranchModule module,
      Provider<GetBranchDetailsUseCase> getBranchDetailsUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new BranchModule_PresenterFactory(module, getBranchDetailsUseCaseProvider, dispatchersProvider);
  }

  public static BranchDetailsPresenter.Factory proxyPresenter(BranchModule instance,
      GetBranchDetailsUseCase getBranchDetailsUseCase, CoroutineDispatchers dispatchers) {
    // A null result from presenter makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.presenter(getBranchDetailsUseCase, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
