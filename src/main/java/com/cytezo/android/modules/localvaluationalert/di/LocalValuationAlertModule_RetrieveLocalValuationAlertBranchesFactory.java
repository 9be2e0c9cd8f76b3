/*
 * Supplies a RetrievePropertyValuationAgentsUseCase by passing the LocalValuationAlertRepository
 * to the module's retrieveLocalValuationAlertBranches method. The branches name of the method and
 * the agents name of the produced type differ, so a rename on either side must keep both in step.
 * get() resolves the repository and reuses the static method, which also serves direct callers.
 */
package com.cytezo.android.modules.localvaluationalert.di;

import com.cytezo.android.modules.localvaluationalert.domain.usecase.RetrievePropertyValuationAgentsUseCase;
import com.cytezo.android.modules.localvaluationalert.repository.LocalValuationAlertRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalValuationAlertModule_RetrieveLocalValuationAlertBranchesFactory implements Factory<RetrievePropertyValuationAgentsUseCase> {
  private final LocalValuationAlertModule module;

  /**
   * The repository is resolved anew on each get(), and the factory stores no repository; any
   * sharing of one repository instance comes from how this Provider is scoped.
   */
  private final Provider<LocalValuationAlertRepository> repositoryProvider;

  public LocalValuationAlertModule_RetrieveLocalValuationAlertBranchesFactory(
      LocalValuationAlertModule module,
      Provider<LocalValuationAlertRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RetrievePropertyValuationAgentsUseCase get() {
    return retrieveLocalValuationAlertBranches(module, repositoryProvider.get());
  }

  public static LocalValuationAlertModule_RetrieveLocalValuationAlertBranchesFactory create(
      LocalValuationAlertModule module,
      Provider<LocalValuationAlertRepository> repositoryProvider) {
    return new LocalValuationAlertModule_RetrieveLocalValuationAlertBranchesFactory(module, repositoryProvider);
  }

  public static RetrievePropertyValuationAgentsUseCase retrieveLocalValuationAlertBranches(
      LocalValuationAlertModule instance, LocalValuationAlertRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null use
    // case, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.retrieveLocalValuationAlertBranches(repository));
  }
}
