/*
 * Supplies BranchDetailsClient objects by taking an ApiServiceFactory from its provider and
 * passing it to BranchModule.branchDetailsClient. The client it returns is what the repository
 * factory in this package asks its own provider for. Callers can build the factory with create, or
 * use proxyBranchDetailsClient to run the module method directly.
 */
package com.cytezo.android.modules.branch.di;

import com.cytezo.android.modules.branch.data.network.BranchDetailsClient;
import com.cytezo.android.modules.client.ApiServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BranchModule_BranchDetailsClientFactory implements Factory<BranchDetailsClient> {
  private final BranchModule module;

  private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

  public BranchModule_BranchDetailsClientFactory(BranchModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    this.module = module;
    this.apiServiceFactoryProvider = apiServiceFactoryProvider;
  }

  @Override
  public BranchDetailsClient get() {
    // The ApiServiceFactory provider is read on each get, not stored once.
    return proxyBranchDetailsClient(module, apiServiceFactoryProvider.get());
  }

  public static BranchModule_BranchDetailsClientFactory create(BranchModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    return new BranchModule_BranchDetailsClientFactory(module, apiServiceFactoryProvider);
  }

  public static BranchDetailsClient proxyBranchDetailsClient(BranchModule instance,
      ApiServiceFactory apiServiceFactory) {
    // A null result from branchDetailsClient makes checkNotNull throw NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.branchDetailsClient(apiServiceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
