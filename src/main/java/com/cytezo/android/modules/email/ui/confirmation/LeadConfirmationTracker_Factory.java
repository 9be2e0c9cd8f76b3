/*
 * Builds LeadConfirmationTracker objects from the caller's LeadConfirmationParams plus a tracking
 * use case and coroutine dispatchers taken from providers. It is not a Dagger Factory, since it
 * needs the params at call time. LeadConfirmationTracker_Factory_Impl wraps it to serve the
 * tracker's Factory interface.
 */
package com.cytezo.android.modules.email.ui.confirmation;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class LeadConfirmationTracker_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private LeadConfirmationTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Params come first to match the tracker constructor, and both providers are read again on each
   * call.
   */
  public LeadConfirmationTracker get(LeadConfirmationParams leadConfirmationParams) {
    return newInstance(leadConfirmationParams, useCaseProvider.get(), dispatchersProvider.get());
  }

  public static LeadConfirmationTracker_Factory create(
      Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LeadConfirmationTracker_Factory(useCaseProvider, dispatchersProvider);
  }

  public static LeadConfirmationTracker newInstance(LeadConfirmationParams leadConfirmationParams,
      TrackingUseCase useCase, CoroutineDispatchers dispatchers) {
    return new LeadConfirmationTracker(leadConfirmationParams, useCase, dispatchers);
  }
}
