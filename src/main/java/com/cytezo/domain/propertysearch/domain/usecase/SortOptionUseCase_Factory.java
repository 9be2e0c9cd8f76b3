/*
 * Lets Dagger build SortOptionUseCase on demand: create stores the repository provider, and get
 * resolves it on each call and passes the result through newInstance.
 */
package com.cytezo.domain.propertysearch.domain.usecase;

import com.cytezo.domain.propertysearch.domain.repository.SortOptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SortOptionUseCase_Factory implements Factory<SortOptionUseCase> {
  private final Provider<SortOptionRepository> repositoryProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private SortOptionUseCase_Factory(Provider<SortOptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SortOptionUseCase get() {
    // A new use case is made on every call, since newInstance always constructs one with new.
    return newInstance(repositoryProvider.get());
  }

  public static SortOptionUseCase_Factory create(
      Provider<SortOptionRepository> repositoryProvider) {
    return new SortOptionUseCase_Factory(repositoryProvider);
  }

  public static SortOptionUseCase newInstance(SortOptionRepository repository) {
    return new SortOptionUseCase(repository);
  }
}
