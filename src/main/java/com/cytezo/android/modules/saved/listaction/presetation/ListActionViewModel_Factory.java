/*
 * Holds the injected dependencies of ListActionViewModel and combines them with three values
 * supplied at call time: the ListActionUi, the screen the user came from and the screen channel.
 * It is not itself a Dagger Factory. ListActionViewModel_Factory_Impl wraps it and forwards its
 * create calls to get. On each get, all six providers are resolved again and merged with the
 * runtime values in the constructor's parameter order, where the three runtime arguments sit
 * between the tracker and the dispatchers.
 */
package com.cytezo.android.modules.saved.listaction.presetation;

import com.cytezo.android.modules.saved.PropertyAndListUseCase;
import com.cytezo.android.modules.saved.listaction.domain.ListsActionTracker;
import com.cytezo.android.modules.saved.listaction.domain.PropertyListActionUseCase;
import com.cytezo.track.domain.entity.ScreenChannel;
import com.cytezo.track.domain.entity.ScreenName;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

public final class ListActionViewModel_Factory {
  private final Provider<PropertyListActionUseCase> useCaseProvider;

  private final Provider<PropertyAndListUseCase> propertyAndListUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<ListNameValidator> listNameValidatorProvider;

  private final Provider<ListsActionTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ListActionViewModel_Factory(Provider<PropertyListActionUseCase> useCaseProvider,
      Provider<PropertyAndListUseCase> propertyAndListUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<ListNameValidator> listNameValidatorProvider,
      Provider<ListsActionTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.propertyAndListUseCaseProvider = propertyAndListUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.listNameValidatorProvider = listNameValidatorProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The three parameters are per-call values that no provider here supplies. Taking them as
   * arguments lets each caller build a view model for its own list action, origin screen and
   * channel.
   */
  public ListActionViewModel get(ListActionUi listActionUi,
      ScreenName screenFrom, ScreenChannel screenChannel) {
    // The argument order must mirror newInstance: five injected dependencies, then the three
    // runtime values, then the dispatchers last. A reorder of the constructor parameters needs the
    // same reorder here and in newInstance.
    return newInstance(useCaseProvider.get(), propertyAndListUseCaseProvider.get(), stringResolverProvider.get(), listNameValidatorProvider.get(), trackerProvider.get(), listActionUi, screenFrom, screenChannel, dispatchersProvider.get());
  }

  public static ListActionViewModel_Factory create(
      Provider<PropertyListActionUseCase> useCaseProvider,
      Provider<PropertyAndListUseCase> propertyAndListUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<ListNameValidator> listNameValidatorProvider,
      Provider<ListsActionTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ListActionViewModel_Factory(useCaseProvider, propertyAndListUseCaseProvider, stringResolverProvider, listNameValidatorProvider, trackerProvider, dispatchersProvider);
  }

  public static ListActionViewModel newInstance(PropertyListActionUseCase useCase,
      PropertyAndListUseCase propertyAndListUseCase, StringResolver stringResolver,
      ListNameValidator listNameValidator, ListsActionTracker tracker, ListActionUi listActionUi,
      ScreenName screenFrom, ScreenChannel screenChannel, CoroutineDispatchers dispatchers) {
    return new ListActionViewModel(useCase, propertyAndListUseCase, stringResolver, listNameValidator, tracker, listActionUi, screenFrom, screenChannel, dispatchers);
  }
}
