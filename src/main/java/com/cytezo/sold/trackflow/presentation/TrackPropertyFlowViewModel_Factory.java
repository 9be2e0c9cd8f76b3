/*
 * Builds TrackPropertyFlowViewModel objects that need both call-time values and provided
 * dependencies. The factory stores eight providers. get() takes the property, session id,
 * change-login-email callback and flow from its caller, reads each provider once, and passes all
 * twelve values to newInstance(), which runs the constructor. Unlike the other factories here, it
 * does not implement Factory, because a get() with no arguments could not supply the four
 * call-time values. TrackPropertyFlowViewModel_Factory_Impl forwards to it instead. Each get()
 * returns a new view model.
 */
package com.cytezo.sold.trackflow.presentation;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.sold.details.domain.SoldProperty;
import com.cytezo.sold.tracked.domain.TrackPropertyUseCase;
import com.cytezo.sold.tracked.domain.TrackedPropertyEventPublisher;
import com.cytezo.sold.tracked.domain.UntrackPropertyUseCase;
import com.cytezo.sold.tracked.domain.UpdateTrackedPropertyUseCase;
import com.cytezo.sold.trackflow.domain.TrackPropertyFlowTracker;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackPropertyFlowViewModel_Factory {
  // All eight providers are fixed at construction and read only inside get(), once per call, in
  // declaration order.
  private final Provider<TrackPropertyFlowTracker.Factory> trackerFactoryProvider;

  private final Provider<TrackPropertyUseCase> trackPropertyUseCaseProvider;

  private final Provider<UntrackPropertyUseCase> untrackPropertyUseCaseProvider;

  private final Provider<UpdateTrackedPropertyUseCase> updateTrackedPropertyUseCaseProvider;

  private final Provider<TrackPropertyFlowUiMapper> mapperProvider;

  private final Provider<TrackedPropertyEventPublisher> eventPubProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private TrackPropertyFlowViewModel_Factory(
      Provider<TrackPropertyFlowTracker.Factory> trackerFactoryProvider,
      Provider<TrackPropertyUseCase> trackPropertyUseCaseProvider,
      Provider<UntrackPropertyUseCase> untrackPropertyUseCaseProvider,
      Provider<UpdateTrackedPropertyUseCase> updateTrackedPropertyUseCaseProvider,
      Provider<TrackPropertyFlowUiMapper> mapperProvider,
      Provider<TrackedPropertyEventPublisher> eventPubProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.trackPropertyUseCaseProvider = trackPropertyUseCaseProvider;
    this.untrackPropertyUseCaseProvider = untrackPropertyUseCaseProvider;
    this.updateTrackedPropertyUseCaseProvider = updateTrackedPropertyUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.eventPubProvider = eventPubProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // The four caller-supplied values come first and pass through unchanged, followed by one value
  // from each provider. For example, get(property, "s1", action, flow) yields a view model holding
  // those four arguments plus eight dependencies read during that call.
  public TrackPropertyFlowViewModel get(SoldProperty property, String sessionId,
      Function0<Unit> changeLoginEmailAction, TrackPropertyFlow flow) {
    return newInstance(property, sessionId, changeLoginEmailAction, flow, trackerFactoryProvider.get(), trackPropertyUseCaseProvider.get(), untrackPropertyUseCaseProvider.get(), updateTrackedPropertyUseCaseProvider.get(), mapperProvider.get(), eventPubProvider.get(), remoteConfigUseCaseProvider.get(), dispatchersProvider.get());
  }

  // The public entry point. The constructor is private, so this is the only way to obtain the
  // factory.
  public static TrackPropertyFlowViewModel_Factory create(
      Provider<TrackPropertyFlowTracker.Factory> trackerFactoryProvider,
      Provider<TrackPropertyUseCase> trackPropertyUseCaseProvider,
      Provider<UntrackPropertyUseCase> untrackPropertyUseCaseProvider,
      Provider<UpdateTrackedPropertyUseCase> updateTrackedPropertyUseCaseProvider,
      Provider<TrackPropertyFlowUiMapper> mapperProvider,
      Provider<TrackedPropertyEventPublisher> eventPubProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TrackPropertyFlowViewModel_Factory(trackerFactoryProvider, trackPropertyUseCaseProvider, untrackPropertyUseCaseProvider, updateTrackedPropertyUseCaseProvider, mapperProvider, eventPubProvider, remoteConfigUseCaseProvider, dispatchersProvider);
  }

  // Takes twelve parameters in constructor order: four call-time values, then eight dependencies.
  // Reordering either side without the other would pass values to the wrong slots, or fail to
  // compile where the types differ.
  public static TrackPropertyFlowViewModel newInstance(SoldProperty property, String sessionId,
      Function0<Unit> changeLoginEmailAction, TrackPropertyFlow flow,
      TrackPropertyFlowTracker.Factory trackerFactory, TrackPropertyUseCase trackPropertyUseCase,
      UntrackPropertyUseCase untrackPropertyUseCase,
      UpdateTrackedPropertyUseCase updateTrackedPropertyUseCase, TrackPropertyFlowUiMapper mapper,
      TrackedPropertyEventPublisher eventPublisher, RemoteConfigUseCase remoteConfigUseCase,
      CoroutineDispatchers dispatchers) {
    return new TrackPropertyFlowViewModel(property, sessionId, changeLoginEmailAction, flow, trackerFactory, trackPropertyUseCase, untrackPropertyUseCase, updateTrackedPropertyUseCase, mapper, eventPublisher, remoteConfigUseCase, dispatchers);
  }
}
