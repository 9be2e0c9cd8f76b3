/*
 * Creates BranchDetailsTracker objects that pair an injected TrackingUseCase with a branch id
 * chosen at call time. get resolves the use case provider on each call and passes the id through
 * unchanged, so one factory serves any number of branches.
 */
package com.cytezo.android.modules.branch.domain.track;

import com.cytezo.track.domain.usecase.TrackingUseCase;

import dagger.internal.Provider;

public final class BranchDetailsTracker_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  private BranchDetailsTracker_Factory(Provider<TrackingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public BranchDetailsTracker get(long id) {
    return newInstance(useCaseProvider.get(), id);
  }

  public static BranchDetailsTracker_Factory create(Provider<TrackingUseCase> useCaseProvider) {
    return new BranchDetailsTracker_Factory(useCaseProvider);
  }

  public static BranchDetailsTracker newInstance(TrackingUseCase useCase, long id) {
    return new BranchDetailsTracker(useCase, id);
  }
}
