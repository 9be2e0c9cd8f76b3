/*
 * Exposes BranchDetailsTracker.Factory by forwarding create(branchId) to
 * BranchDetailsTracker_Factory.get. Each static method wraps one new forwarding object in
 * InstanceFactory, so every lookup through the returned provider yields that same object. The two
 * methods differ only in returning the javax.inject or the dagger.internal Provider type.
 */
package com.cytezo.android.modules.branch.domain.track;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BranchDetailsTracker_Factory_Impl implements BranchDetailsTracker.Factory {
  private final BranchDetailsTracker_Factory delegateFactory;

  public BranchDetailsTracker_Factory_Impl(BranchDetailsTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BranchDetailsTracker create(long branchId) {
    return delegateFactory.get(branchId);
  }

  public static Provider<BranchDetailsTracker.Factory> create(
      BranchDetailsTracker_Factory delegateFactory) {
    return InstanceFactory.create(new BranchDetailsTracker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BranchDetailsTracker.Factory> createFactoryProvider(
      BranchDetailsTracker_Factory delegateFactory) {
    return InstanceFactory.create(new BranchDetailsTracker_Factory_Impl(delegateFactory));
  }
}
