/*
 * Builds a ListActionViewModel from seven injected dependencies plus three values the caller
 * supplies at creation time: an initial ListActionUi state, a ScreenName and a ScreenChannel.
 * create stores the providers without resolving them. get resolves each provider on every call and
 * hands the results, together with the caller's values, to newInstance, which calls the view model
 * constructor. ListActionViewModel_Factory_Impl wraps an instance of this class so that callers
 * pass only the three runtime values.
 */
package com.cytezo.android.modules.saved.listaction.presentation;

import com.cytezo.android.modules.saved.PropertyAndListUseCase;
import com.cytezo.android.modules.saved.listaction.domain.ListsActionTracker;
import com.cytezo.android.modules.saved.listaction.domain.PropertyListActionUseCase;
import com.cytezo.android.modules.savedproperty.domain.usecase.DismissableSaveActionEventPublisher;
import com.cytezo.track.domain.entity.ScreenChannel;
import com.cytezo.track.domain.entity.ScreenName;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

/**
 * This is not a dagger Factory, because building a view model needs arguments that no provider can
 * supply; get takes those arguments directly instead.
 */
public final class ListActionViewModel_Factory {
  private final Provider<PropertyListActionUseCase> useCaseProvider;

  private final Provider<PropertyAndListUseCase> propertyAndListUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<ListNameValidator> listNameValidatorProvider;

  private final Provider<ListsActionTracker> trackerProvider;

  private final Provider<DismissableSaveActionEventPublisher> eventPublisherProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private so that instances come only from create. Each provider is kept as given and is not
   * resolved until get runs.
   */
  private ListActionViewModel_Factory(Provider<PropertyListActionUseCase> useCaseProvider,
      Provider<PropertyAndListUseCase> propertyAndListUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<ListNameValidator> listNameValidatorProvider,
      Provider<ListsActionTracker> trackerProvider,
      Provider<DismissableSaveActionEventPublisher> eventPublisherProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.propertyAndListUseCaseProvider = propertyAndListUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.listNameValidatorProvider = listNameValidatorProvider;
    this.trackerProvider = trackerProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call resolves all seven providers again. Whether two view models share a use case,
   * tracker or publisher therefore depends on how those providers are bound, not on this class.
   */
  public ListActionViewModel get(ListActionUi initialUiState, ScreenName screen,
      ScreenChannel channel) {
    // The three caller values sit between the event publisher and the dispatchers because
    // newInstance, and the view model constructor after it, expect them in that position.
    return newInstance(useCaseProvider.get(), propertyAndListUseCaseProvider.get(), stringResolverProvider.get(), listNameValidatorProvider.get(), trackerProvider.get(), eventPublisherProvider.get(), initialUiState, screen, channel, dispatchersProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers without calling them; nothing is built until
   * get is called.
   */
  public static ListActionViewModel_Factory create(
      Provider<PropertyListActionUseCase> useCaseProvider,
      Provider<PropertyAndListUseCase> propertyAndListUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<ListNameValidator> listNameValidatorProvider,
      Provider<ListsActionTracker> trackerProvider,
      Provider<DismissableSaveActionEventPublisher> eventPublisherProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ListActionViewModel_Factory(useCaseProvider, propertyAndListUseCaseProvider, stringResolverProvider, listNameValidatorProvider, trackerProvider, eventPublisherProvider, dispatchersProvider);
  }

  /**
   * Takes values that are already resolved rather than providers, so it can be called with no
   * providers at hand. get passes through here, so the constructor call lives in one place.
   */
  public static ListActionViewModel newInstance(PropertyListActionUseCase useCase,
      PropertyAndListUseCase propertyAndListUseCase, StringResolver stringResolver,
      ListNameValidator listNameValidator, ListsActionTracker tracker,
      DismissableSaveActionEventPublisher eventPublisher, ListActionUi initialUiState,
      ScreenName screen, ScreenChannel channel, CoroutineDispatchers dispatchers) {
    return new ListActionViewModel(useCase, propertyAndListUseCase, stringResolver, listNameValidator, tracker, eventPublisher, initialUiState, screen, channel, dispatchers);
  }
}
