/*
 * Builds a PropertyListModalViewModel from seven injected dependencies and a
 * PropertyListModalConfig passed by the caller. One of the dependencies is a
 * PropertyListModalTracker.Factory rather than a tracker, so the view model is handed a factory,
 * not a tracker already tied to a config. create stores the providers. get resolves them and
 * places the config second, after the mapper, when calling newInstance, which runs the view model
 * constructor. PropertyListModalViewModel_Factory_Impl wraps this class so callers pass only the
 * config.
 */
package com.cytezo.android.modules.saved.listmodal.presentation;

import com.cytezo.android.modules.saved.listmodal.domain.PropertyListModalResultUseCase;
import com.cytezo.android.modules.saved.listmodal.domain.PropertyListModalTracker;
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig;
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertyListModalEventPublisher;
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertySaveEventPublisher;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

/**
 * A plain class rather than a dagger Factory, because each view model needs a config supplied at
 * creation time.
 */
public final class PropertyListModalViewModel_Factory {
  private final Provider<PropertyListModalUiMapper> mapperProvider;

  private final Provider<PropertyListModalResultUseCase> propertyListModalResultUseCaseProvider;

  /**
   * Yields the tracker factory interface, which is the type the static methods of
   * PropertyListModalTracker_Factory_Impl produce providers for.
   */
  private final Provider<PropertyListModalTracker.Factory> trackerFactoryProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<PropertySaveEventPublisher> saveEventPublisherProvider;

  private final Provider<PropertyListModalEventPublisher> listModalEventPublisherProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PropertyListModalViewModel_Factory(Provider<PropertyListModalUiMapper> mapperProvider,
      Provider<PropertyListModalResultUseCase> propertyListModalResultUseCaseProvider,
      Provider<PropertyListModalTracker.Factory> trackerFactoryProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<PropertySaveEventPublisher> saveEventPublisherProvider,
      Provider<PropertyListModalEventPublisher> listModalEventPublisherProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.mapperProvider = mapperProvider;
    this.propertyListModalResultUseCaseProvider = propertyListModalResultUseCaseProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.saveEventPublisherProvider = saveEventPublisherProvider;
    this.listModalEventPublisherProvider = listModalEventPublisherProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call resolves all seven providers again; view models share a result use case only if its
   * provider returns the same object.
   */
  public PropertyListModalViewModel get(PropertyListModalConfig config) {
    // The config is the second argument because newInstance and the constructor list it straight
    // after the mapper. The remaining values follow in field order.
    return newInstance(mapperProvider.get(), config, propertyListModalResultUseCaseProvider.get(), trackerFactoryProvider.get(), stringResolverProvider.get(), saveEventPublisherProvider.get(), listModalEventPublisherProvider.get(), dispatchersProvider.get());
  }

  public static PropertyListModalViewModel_Factory create(
      Provider<PropertyListModalUiMapper> mapperProvider,
      Provider<PropertyListModalResultUseCase> propertyListModalResultUseCaseProvider,
      Provider<PropertyListModalTracker.Factory> trackerFactoryProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<PropertySaveEventPublisher> saveEventPublisherProvider,
      Provider<PropertyListModalEventPublisher> listModalEventPublisherProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PropertyListModalViewModel_Factory(mapperProvider, propertyListModalResultUseCaseProvider, trackerFactoryProvider, stringResolverProvider, saveEventPublisherProvider, listModalEventPublisherProvider, dispatchersProvider);
  }

  /**
   * Accepts resolved values instead of providers. get passes through here so the constructor call
   * lives in one place.
   */
  public static PropertyListModalViewModel newInstance(PropertyListModalUiMapper mapper,
      PropertyListModalConfig config,
      PropertyListModalResultUseCase propertyListModalResultUseCase,
      PropertyListModalTracker.Factory trackerFactory, StringResolver stringResolver,
      PropertySaveEventPublisher saveEventPublisher,
      PropertyListModalEventPublisher listModalEventPublisher, CoroutineDispatchers dispatchers) {
    return new PropertyListModalViewModel(mapper, config, propertyListModalResultUseCase, trackerFactory, stringResolver, saveEventPublisher, listModalEventPublisher, dispatchers);
  }
}
