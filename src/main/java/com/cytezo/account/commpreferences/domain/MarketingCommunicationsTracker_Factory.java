/*
 * Builds MarketingCommunicationsTracker instances from a PathToConsent passed in at call time plus
 * a TrackingUseCase and CoroutineDispatchers taken from providers. Because one argument is only
 * known at runtime, the class does not implement Factory, and
 * MarketingCommunicationsTracker_Factory_Impl forwards its create(PathToConsent) calls here.
 */
package com.cytezo.account.commpreferences.domain;

import com.cytezo.domain.commspreferences.PathToConsent;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class MarketingCommunicationsTracker_Factory {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private MarketingCommunicationsTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Both providers are read on every call, so each tracker receives whatever those providers
   * return at that moment.
   */
  public MarketingCommunicationsTracker get(PathToConsent pathToConsent) {
    return newInstance(pathToConsent, trackProvider.get(), dispatchersProvider.get());
  }

  public static MarketingCommunicationsTracker_Factory create(
      Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MarketingCommunicationsTracker_Factory(trackProvider, dispatchersProvider);
  }

  /**
   * The argument order here matches the MarketingCommunicationsTracker constructor: path, then
   * tracking, then dispatchers.
   */
  public static MarketingCommunicationsTracker newInstance(PathToConsent pathToConsent,
      TrackingUseCase track, CoroutineDispatchers dispatchers) {
    return new MarketingCommunicationsTracker(pathToConsent, track, dispatchers);
  }
}
