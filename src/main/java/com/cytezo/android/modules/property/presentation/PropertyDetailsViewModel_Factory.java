/*
 * Creates PropertyDetailsViewModel objects from seven injected dependencies plus two values known
 * only at call time: the previous destination id and the previous search query. The providers are
 * stored through create. Each get resolves them in field order and appends the two runtime values
 * last before calling newInstance. Because of those runtime values, the class does not implement
 * Factory; PropertyDetailsViewModel_Factory_Impl exposes it as PropertyDetailsViewModel.Factory.
 */
package com.cytezo.android.modules.property.presentation;

import com.cytezo.android.modules.property.domain.track.PropertyDetailsTracker;
import com.cytezo.android.modules.property.domain.usecase.PropertyDetailsUseCase;
import com.cytezo.android.modules.recentlyviewed.domain.RecordViewedPropertyUseCase;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.track.domain.deeplink.DeeplinkEventCreator;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyDetailsViewModel_Factory {
  private final Provider<PropertyDetailsUseCase> propertyDetailsUseCaseProvider;

  // Yields the PropertyDetailsContent.Factory that PropertyDetailsContent_Factory_Factory builds
  // from its eighteen dependencies.
  private final Provider<PropertyDetailsContent.Factory> factoryProvider;

  private final Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider;

  // Yields a tracker factory rather than a tracker, because each PropertyDetailsTracker needs a
  // PropertyDetailsInfo when it is created.
  private final Provider<PropertyDetailsTracker.Factory> trackerFactoryProvider;

  private final Provider<RecordViewedPropertyUseCase> recordViewedPropertyUseCaseProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // Private, so create is the only way in. The provider order here is the order in which get
  // resolves them.
  private PropertyDetailsViewModel_Factory(
      Provider<PropertyDetailsUseCase> propertyDetailsUseCaseProvider,
      Provider<PropertyDetailsContent.Factory> factoryProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider,
      Provider<PropertyDetailsTracker.Factory> trackerFactoryProvider,
      Provider<RecordViewedPropertyUseCase> recordViewedPropertyUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.propertyDetailsUseCaseProvider = propertyDetailsUseCaseProvider;
    this.factoryProvider = factoryProvider;
    this.deeplinkEventCreatorProvider = deeplinkEventCreatorProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.recordViewedPropertyUseCaseProvider = recordViewedPropertyUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // A new view model is built on each call, with every provider asked afresh.
  // previousDestinationId is a primitive long, so it cannot be null. previousSearchQuery is passed
  // through unchecked, so a null string reaches the view model constructor as null.
  public PropertyDetailsViewModel get(long previousDestinationId, String previousSearchQuery) {
    return newInstance(propertyDetailsUseCaseProvider.get(), factoryProvider.get(), deeplinkEventCreatorProvider.get(), trackerFactoryProvider.get(), recordViewedPropertyUseCaseProvider.get(), remoteConfigProvider.get(), dispatchersProvider.get(), previousDestinationId, previousSearchQuery);
  }

  // Only stores the providers. Nothing is resolved until get is called with the two runtime
  // values.
  public static PropertyDetailsViewModel_Factory create(
      Provider<PropertyDetailsUseCase> propertyDetailsUseCaseProvider,
      Provider<PropertyDetailsContent.Factory> factoryProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider,
      Provider<PropertyDetailsTracker.Factory> trackerFactoryProvider,
      Provider<RecordViewedPropertyUseCase> recordViewedPropertyUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PropertyDetailsViewModel_Factory(propertyDetailsUseCaseProvider, factoryProvider, deeplinkEventCreatorProvider, trackerFactoryProvider, recordViewedPropertyUseCaseProvider, remoteConfigProvider, dispatchersProvider);
  }

  // The parameter order must match the view model constructor: the seven dependencies first, in
  // field order, then the destination id and the search query.
  public static PropertyDetailsViewModel newInstance(
      PropertyDetailsUseCase propertyDetailsUseCase,
      PropertyDetailsContent.Factory factory, DeeplinkEventCreator deeplinkEventCreator,
      PropertyDetailsTracker.Factory trackerFactory,
      RecordViewedPropertyUseCase recordViewedPropertyUseCase,
      RemoteConfigUseCase remoteConfig, CoroutineDispatchers dispatchers,
      long previousDestinationId, String previousSearchQuery) {
    return new PropertyDetailsViewModel(propertyDetailsUseCase, factory, deeplinkEventCreator, trackerFactory, recordViewedPropertyUseCase, remoteConfig, dispatchers, previousDestinationId, previousSearchQuery);
  }
}
