/*
 * Supplies GetBranchDetailsUseCase objects by taking a BranchDetailsRepository from its provider
 * and passing it to BranchModule.branchDetailsUseCase. The repository comes from the repository
 * factory in this package, and the use case is what the presenter factory needs. Callers can build
 * the factory with create, or use proxyBranchDetailsUseCase to run the module method directly.
 */
package com.cytezo.android.modules.branch.di;

import com.cytezo.android.modules.branch.domain.BranchDetailsRepository;
import com.cytezo.android.modules.branch.domain.usecase.GetBranchDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BranchModule_BranchDetailsUseCaseFactory implements Factory<GetBranchDetailsUseCase> {
  private final BranchModule module;

  private final Provider<BranchDetailsRepository> branchDetailsRepositoryProvider;

  public BranchModule_BranchDetailsUseCaseFactory(BranchModule module,
      Provider<BranchDetailsRepository> branchDetailsRepositoryProvider) {
    this.module = module;
    this.branchDetailsRepositoryProvider = branchDetailsRepositoryProvider;
  }

  @Override
  public GetBranchDetailsUseCase get() {
    // The repository provider is read on each get, so every call builds the use case from whatever
    // repository the provider then hands out.
    return proxyBranchDetailsUseCase(module, branchDetailsRepositoryProvider.get());
  }

  public static BranchModule_BranchDetailsUseCaseFactory create(BranchModule module,
      Provider<BranchDetailsRepository> branchDetailsRepositoryProvider) {
    return new BranchModule_BranchDetailsUseCaseFactory(module, branchDetailsRepositoryProvider);
  }

  public static GetBranchDetailsUseCase proxyBranchDetailsUseCase(BranchModule instance,
      BranchDetailsRepository branchDetailsRepository) {
    // A null result from branchDetailsUseCase makes checkNotNull throw NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.branchDetailsUseCase(branchDetailsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
