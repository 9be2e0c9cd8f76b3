/*
 * Supplies BranchDetailsRepository objects by taking a BranchDetailsClient from its provider and
 * passing it to BranchModule.branchDetailsRepository. It sits between the client factory, whose
 * output it consumes, and the use-case factory, which consumes its output. Callers can build it
 * with create, or use proxyBranchDetailsRepository to run the module method directly.
 */
package com.cytezo.android.modules.branch.di;

import com.cytezo.android.modules.branch.data.network.BranchDetailsClient;
import com.cytezo.android.modules.branch.domain.BranchDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BranchModule_BranchDetailsRepositoryFactory implements Factory<BranchDetailsRepository> {
  private final BranchModule module;

  private final Provider<BranchDetailsClient> branchDetailsClientProvider;

  public BranchModule_BranchDetailsRepositoryFactory(BranchModule module,
      Provider<BranchDetailsClient> branchDetailsClientProvider) {
    this.module = module;
    this.branchDetailsClientProvider = branchDetailsClientProvider;
  }

  @Override
  public BranchDetailsRepository get() {
    // The client provider is read on each get, so what get returns depends on how that provider
    // scopes its client.
    return proxyBranchDetailsRepository(module, branchDetailsClientProvider.get());
  }

  public static BranchModule_BranchDetailsRepositoryFactory create(BranchModule module,
      Provider<BranchDetailsClient> branchDetailsClientProvider) {
    return new BranchModule_BranchDetailsRepositoryFactory(module, branchDetailsClientProvider);
  }

  public static BranchDetailsRepository proxyBranchDetailsRepository(BranchModule instance,
      BranchDetailsClient client) {
    // A null result from branchDetailsRepository makes checkNotNull throw NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.branchDetailsRepository(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
