/*
 * Builds SearchGoalViewModel instances that need a SearchGoalType given at call time, together
 * with five provided dependencies: the goals use case, tracker, string resolver, mapper UI factory
 * and coroutine dispatchers. It does not implement Dagger's Factory itself.
 * SearchGoalViewModel_Factory_Impl wraps it and forwards its create(inType) calls to get. create
 * stores the providers. Each get reads one value from each provider and passes them, with inType,
 * to newInstance, which calls the view-model constructor.
 */
package com.cytezo.android.modules.searchgoal.presentation;

import com.cytezo.android.modules.searchgoal.domain.SearchGoalsTracker;
import com.cytezo.android.modules.searchgoal.domain.SearchGoalsUseCase;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class SearchGoalViewModel_Factory {
  private final Provider<SearchGoalsUseCase> useCaseProvider;

  private final Provider<SearchGoalsTracker> trackerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<SearchGoalMapperUi.Factory> mapperUiFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SearchGoalViewModel_Factory(Provider<SearchGoalsUseCase> useCaseProvider,
      Provider<SearchGoalsTracker> trackerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<SearchGoalMapperUi.Factory> mapperUiFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.mapperUiFactoryProvider = mapperUiFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * inType is the fourth constructor argument, between the string resolver and the mapper factory.
   * The call therefore places it among the provider values instead of appending it at the end.
   */
  public SearchGoalViewModel get(SearchGoalType inType) {
    return newInstance(useCaseProvider.get(), trackerProvider.get(), stringResolverProvider.get(), inType, mapperUiFactoryProvider.get(), dispatchersProvider.get());
  }

  public static SearchGoalViewModel_Factory create(Provider<SearchGoalsUseCase> useCaseProvider,
      Provider<SearchGoalsTracker> trackerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<SearchGoalMapperUi.Factory> mapperUiFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SearchGoalViewModel_Factory(useCaseProvider, trackerProvider, stringResolverProvider, mapperUiFactoryProvider, dispatchersProvider);
  }

  /**
   * The parameter order mirrors the view-model constructor exactly.
   */
  public static SearchGoalViewModel newInstance(SearchGoalsUseCase useCase,
      SearchGoalsTracker tracker, StringResolver stringResolver, SearchGoalType inType,
      SearchGoalMapperUi.Factory mapperUiFactory, CoroutineDispatchers dispatchers) {
    return new SearchGoalViewModel(useCase, tracker, stringResolver, inType, mapperUiFactory, dispatchers);
  }
}
