/*
 * Assembles BroadbandSpeedTracker objects from three values the caller supplies at creation time
 * and three injected services. Because get() needs those caller arguments, this class does not
 * implement Factory. BroadbandSpeedTracker_Factory_Impl exposes it through the
 * BroadbandSpeedTracker.Factory interface.
 */
package com.cytezo.property.broadband.domain;

import com.cytezo.domain.propertysearch.Channel;
import com.cytezo.track.domain.entity.ScreenChannel;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.utility.uri.UriParser;

import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BroadbandSpeedTracker_Factory {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<UriParser> uriParserProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private BroadbandSpeedTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<UriParser> uriParserProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.uriParserProvider = uriParserProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Each call asks the three providers again for TrackingUseCase, UriParser and
  // CoroutineDispatchers, then builds a new tracker with them.
  public BroadbandSpeedTracker get(ScreenChannel comparisonSource,
      Map<String, String> keyParameters, Channel channel) {
    return newInstance(comparisonSource, keyParameters, channel, trackProvider.get(), uriParserProvider.get(), dispatchersProvider.get());
  }

  public static BroadbandSpeedTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<UriParser> uriParserProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new BroadbandSpeedTracker_Factory(trackProvider, uriParserProvider, dispatchersProvider);
  }

  // The parameter order mirrors the tracker constructor: first the three caller values, then
  // track, uriParserImpl and dispatchers.
  public static BroadbandSpeedTracker newInstance(ScreenChannel comparisonSource,
      Map<String, String> keyParameters, Channel channel, TrackingUseCase track,
      UriParser uriParserImpl, CoroutineDispatchers dispatchers) {
    return new BroadbandSpeedTracker(comparisonSource, keyParameters, channel, track, uriParserImpl, dispatchers);
  }
}
