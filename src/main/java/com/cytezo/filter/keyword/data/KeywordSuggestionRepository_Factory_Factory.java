/*
 * Produces KeywordSuggestionRepository.Factory objects, the repository's nested factory type, from
 * a KeywordClient and a CoroutineDispatchers. get resolves both providers, and newInstance calls
 * the nested class's constructor with them.
 */
package com.cytezo.filter.keyword.data;

import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Wraps a factory in a factory: get returns a factory that can build repositories, not a
 * repository itself.
 */
public final class KeywordSuggestionRepository_Factory_Factory implements Factory<KeywordSuggestionRepository.Factory> {
  private final Provider<KeywordClient> clientProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private KeywordSuggestionRepository_Factory_Factory(Provider<KeywordClient> clientProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.clientProvider = clientProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public KeywordSuggestionRepository.Factory get() {
    // A new nested factory is built on each call, from freshly resolved providers.
    return newInstance(clientProvider.get(), dispatchersProvider.get());
  }

  public static KeywordSuggestionRepository_Factory_Factory create(
      Provider<KeywordClient> clientProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new KeywordSuggestionRepository_Factory_Factory(clientProvider, dispatchersProvider);
  }

  public static KeywordSuggestionRepository.Factory newInstance(KeywordClient client,
      CoroutineDispatchers dispatchers) {
    return new KeywordSuggestionRepository.Factory(client, dispatchers);
  }
}
