/*
 * Builds AcceptInvitationTracker instances for Dagger from three providers kept in final fields.
 * create wraps the providers in a factory. get asks each provider for a value on every call and
 * hands the values to newInstance, which calls the tracker constructor directly. No instance is
 * cached here, so whether dependencies are shared depends on the providers passed to create.
 */
package com.cytezo.android.modules.saved.collaboration.domain;

import com.cytezo.track.domain.deeplink.DeeplinkEventCreator;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcceptInvitationTracker_Factory implements Factory<AcceptInvitationTracker> {
  private final Provider<TrackingUseCase> trackingUseCaseProvider;

  private final Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AcceptInvitationTracker_Factory(Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackingUseCaseProvider = trackingUseCaseProvider;
    this.deeplinkEventCreatorProvider = deeplinkEventCreatorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AcceptInvitationTracker get() {
    // Providers are read in the constructor's parameter order: tracking use case, then deeplink
    // event creator, then dispatchers.
    return newInstance(trackingUseCaseProvider.get(), deeplinkEventCreatorProvider.get(), dispatchersProvider.get());
  }

  public static AcceptInvitationTracker_Factory create(
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AcceptInvitationTracker_Factory(trackingUseCaseProvider, deeplinkEventCreatorProvider, dispatchersProvider);
  }

  /**
   * Static so that callers already holding the three values can build a tracker without any
   * providers.
   */
  public static AcceptInvitationTracker newInstance(TrackingUseCase trackingUseCase,
      DeeplinkEventCreator deeplinkEventCreator, CoroutineDispatchers dispatchers) {
    return new AcceptInvitationTracker(trackingUseCase, deeplinkEventCreator, dispatchers);
  }
}
