/*
 * Assembles KeywordsViewModel instances whose criteria config and keyword flag are chosen at
 * runtime, while six other dependencies come from Dagger providers. Callers wrap the providers
 * with create, then call get once per view model. get resolves each provider and hands everything
 * to newInstance, which calls the constructor. The factory holds no state beyond the six
 * providers, so one factory can build many view models.
 */
package com.cytezo.filter.keyword.presentation;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.filter.CriteriaConfig;
import com.cytezo.filter.keyword.domain.KeywordSuggestionUseCase;
import com.cytezo.filter.keyword.domain.KeywordTracker;
import com.cytezo.filter.keyword.domain.KeywordsStateHolder;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class KeywordsViewModel_Factory {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved when get runs,
   * not when the factory is built.
   */
  private final Provider<KeywordsStateHolder> keywordsStateHolderProvider;

  private final Provider<KeywordUiMapper.Factory> mapperFactoryProvider;

  private final Provider<KeywordTracker.Factory> trackerFactoryProvider;

  private final Provider<KeywordSuggestionUseCase.Factory> useCaseFactoryProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private KeywordsViewModel_Factory(Provider<KeywordsStateHolder> keywordsStateHolderProvider,
      Provider<KeywordUiMapper.Factory> mapperFactoryProvider,
      Provider<KeywordTracker.Factory> trackerFactoryProvider,
      Provider<KeywordSuggestionUseCase.Factory> useCaseFactoryProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.keywordsStateHolderProvider = keywordsStateHolderProvider;
    this.mapperFactoryProvider = mapperFactoryProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Resolves all six providers on every call and places the runtime arguments where the
   * constructor expects them. criteriaConfig and propertyKeyword go fourth and fifth, between the
   * tracker factory and the use case factory. Reordering the arguments here needs a matching
   * change to newInstance.
   */
  public KeywordsViewModel get(CriteriaConfig criteriaConfig, boolean propertyKeyword) {
    return newInstance(keywordsStateHolderProvider.get(), mapperFactoryProvider.get(), trackerFactoryProvider.get(), criteriaConfig, propertyKeyword, useCaseFactoryProvider.get(), remoteConfigProvider.get(), dispatchersProvider.get());
  }

  public static KeywordsViewModel_Factory create(
      Provider<KeywordsStateHolder> keywordsStateHolderProvider,
      Provider<KeywordUiMapper.Factory> mapperFactoryProvider,
      Provider<KeywordTracker.Factory> trackerFactoryProvider,
      Provider<KeywordSuggestionUseCase.Factory> useCaseFactoryProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new KeywordsViewModel_Factory(keywordsStateHolderProvider, mapperFactoryProvider, trackerFactoryProvider, useCaseFactoryProvider, remoteConfigProvider, dispatchersProvider);
  }

  /**
   * Parameter order mirrors the KeywordsViewModel constructor exactly. It can also be called
   * directly when all dependencies are already in hand, bypassing the providers.
   */
  public static KeywordsViewModel newInstance(KeywordsStateHolder keywordsStateHolder,
      KeywordUiMapper.Factory mapperFactory, KeywordTracker.Factory trackerFactory,
      CriteriaConfig criteriaConfig, boolean propertyKeyword, KeywordSuggestionUseCase.Factory useCaseFactory,
      RemoteConfigUseCase remoteConfig, CoroutineDispatchers dispatchers) {
    return new KeywordsViewModel(keywordsStateHolder, mapperFactory, trackerFactory, criteriaConfig, propertyKeyword, useCaseFactory, remoteConfig, dispatchers);
  }
}
