/*
 * Supplies a BranchDetailsClient to the dependency graph. get() takes a Retrofit from the provider
 * on each call and hands it to BranchModule's companion method. The constructor is private, so
 * create is the way to build the factory.
 */
package com.cytezo.android.modules.branch.di;

import com.cytezo.android.modules.branch.data.network.BranchDetailsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BranchModule_Companion_BranchDetailsClientFactory implements Factory<BranchDetailsClient> {
  private final Provider<Retrofit> retrofitProvider;

  private BranchModule_Companion_BranchDetailsClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BranchDetailsClient get() {
    return branchDetailsClient(retrofitProvider.get());
  }

  public static BranchModule_Companion_BranchDetailsClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BranchModule_Companion_BranchDetailsClientFactory(retrofitProvider);
  }

  public static BranchDetailsClient branchDetailsClient(Retrofit retrofit) {
    // Throws at once if the module method returns null, so the graph never holds a null client.
    return Preconditions.checkNotNullFromProvides(BranchModule.Companion.branchDetailsClient(retrofit));
  }
}
