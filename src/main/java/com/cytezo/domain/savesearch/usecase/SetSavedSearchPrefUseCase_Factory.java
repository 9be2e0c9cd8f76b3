/*
 * Supplies SetSavedSearchPrefUseCase by resolving a SavedSearchLocalStoreRepository provider
 * whenever get is called and passing the result to newInstance. create is the only way to obtain
 * the factory, because its constructor is private.
 */
package com.cytezo.domain.savesearch.usecase;

import com.cytezo.domain.savesearch.repository.SavedSearchLocalStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetSavedSearchPrefUseCase_Factory implements Factory<SetSavedSearchPrefUseCase> {
  private final Provider<SavedSearchLocalStoreRepository> repositoryProvider;

  private SetSavedSearchPrefUseCase_Factory(
      Provider<SavedSearchLocalStoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetSavedSearchPrefUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetSavedSearchPrefUseCase_Factory create(
      Provider<SavedSearchLocalStoreRepository> repositoryProvider) {
    return new SetSavedSearchPrefUseCase_Factory(repositoryProvider);
  }

  public static SetSavedSearchPrefUseCase newInstance(
      SavedSearchLocalStoreRepository repository) {
    // get relies on this method, so a change to the use case constructor needs to be made only
    // here.
    return new SetSavedSearchPrefUseCase(repository);
  }
}
