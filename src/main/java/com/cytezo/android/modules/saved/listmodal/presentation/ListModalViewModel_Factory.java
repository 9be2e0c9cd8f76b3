/*
 * Builds ListModalViewModel objects that need a ListModalConfig known only at the call site, along
 * with seven injected dependencies. The constructor only stores the seven providers. get(config)
 * resolves each provider at call time and passes the results, together with the config, to
 * newInstance, which calls the view model constructor. The class does not implement Factory
 * because get takes an argument. ListModalViewModel_Factory_Impl wraps it to satisfy
 * ListModalViewModel.Factory.
 */
package com.cytezo.android.modules.saved.listmodal.presentation;

import com.cytezo.android.modules.saved.PropertyAndListUseCase;
import com.cytezo.android.modules.saved.listmodal.ListModalConfig;
import com.cytezo.android.modules.saved.listmodal.domain.ListModalTracker;
import com.cytezo.android.modules.savedproperty.domain.PropertyListsInfoUseCase;
import com.cytezo.android.modules.savedproperty.domain.usecase.SavedPropertyEventPublisher;
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

public final class ListModalViewModel_Factory {
  /**
   * Several field names differ from the types they provide; for example,
   * savedPropertyUseCaseProvider yields an UnsavePropertyUseCase. The names follow newInstance's
   * parameter names, not the types.
   */
  private final Provider<PropertyListsInfoUseCase> listModalUseCaseProvider;

  private final Provider<ListModalUiMapper> mapperProvider;

  private final Provider<UnsavePropertyUseCase> savedPropertyUseCaseProvider;

  private final Provider<PropertyAndListUseCase> propertyListUseCaseProvider;

  private final Provider<SavedPropertyEventPublisher> eventPublisherProvider;

  private final Provider<ListModalTracker.Factory> trackerFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ListModalViewModel_Factory(
      Provider<PropertyListsInfoUseCase> listModalUseCaseProvider,
      Provider<ListModalUiMapper> mapperProvider,
      Provider<UnsavePropertyUseCase> savedPropertyUseCaseProvider,
      Provider<PropertyAndListUseCase> propertyListUseCaseProvider,
      Provider<SavedPropertyEventPublisher> eventPublisherProvider,
      Provider<ListModalTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.listModalUseCaseProvider = listModalUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.savedPropertyUseCaseProvider = savedPropertyUseCaseProvider;
    this.propertyListUseCaseProvider = propertyListUseCaseProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Every provider is resolved again on each call, so two view models share a dependency instance
   * only if that provider is scoped to return the same object. The config goes in seventh
   * position, between trackerFactory and dispatchers, because that is where newInstance expects
   * it.
   */
  public ListModalViewModel get(ListModalConfig config) {
    return newInstance(listModalUseCaseProvider.get(), mapperProvider.get(), savedPropertyUseCaseProvider.get(), propertyListUseCaseProvider.get(), eventPublisherProvider.get(), trackerFactoryProvider.get(), config, dispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same seven providers in the same order and
   * stores them without resolving any of them.
   */
  public static ListModalViewModel_Factory create(
      Provider<PropertyListsInfoUseCase> listModalUseCaseProvider,
      Provider<ListModalUiMapper> mapperProvider,
      Provider<UnsavePropertyUseCase> savedPropertyUseCaseProvider,
      Provider<PropertyAndListUseCase> propertyListUseCaseProvider,
      Provider<SavedPropertyEventPublisher> eventPublisherProvider,
      Provider<ListModalTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ListModalViewModel_Factory(listModalUseCaseProvider, mapperProvider, savedPropertyUseCaseProvider, propertyListUseCaseProvider, eventPublisherProvider, trackerFactoryProvider, dispatchersProvider);
  }

  /**
   * Arguments are forwarded by position to the ListModalViewModel constructor, so this parameter
   * list must keep the same order as that constructor. It also lets callers that already hold
   * resolved dependencies skip the providers entirely.
   */
  public static ListModalViewModel newInstance(PropertyListsInfoUseCase listModalUseCase,
      ListModalUiMapper mapper, UnsavePropertyUseCase savedPropertyUseCase,
      PropertyAndListUseCase propertyListUseCase, SavedPropertyEventPublisher eventPublisher,
      ListModalTracker.Factory trackerFactory, ListModalConfig config,
      CoroutineDispatchers dispatchers) {
    return new ListModalViewModel(listModalUseCase, mapper, savedPropertyUseCase, propertyListUseCase, eventPublisher, trackerFactory, config, dispatchers);
  }
}
