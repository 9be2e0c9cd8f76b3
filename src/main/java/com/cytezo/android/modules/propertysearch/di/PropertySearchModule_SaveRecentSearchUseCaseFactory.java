/*
 * Builds a SaveRecentSearchUseCase by fetching a RecentSearchRepository from repositoryProvider
 * and passing it to PropertySearchModule.saveRecentSearchUseCase. Every get() fetches the
 * repository and invokes the module method again, and the factory caches no result itself.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.propertysearch.domain.repository.RecentSearchRepository;
import com.cytezo.android.modules.propertysearch.domain.usecase.SaveRecentSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_SaveRecentSearchUseCaseFactory implements Factory<SaveRecentSearchUseCase> {
  private final PropertySearchModule module;

  private final Provider<RecentSearchRepository> repositoryProvider;

  public PropertySearchModule_SaveRecentSearchUseCaseFactory(PropertySearchModule module,
      Provider<RecentSearchRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveRecentSearchUseCase get() {
    return proxySaveRecentSearchUseCase(module, repositoryProvider.get());
  }

  public static PropertySearchModule_SaveRecentSearchUseCaseFactory create(
      PropertySearchModule module, Provider<RecentSearchRepository> repositoryProvider) {
    return new PropertySearchModule_SaveRecentSearchUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Static and taking the module explicitly, so code that already holds a module and a repository
   * can build the use case without a Provider. A null from the module method ends in a
   * NullPointerException carrying the message below.
   */
  public static SaveRecentSearchUseCase proxySaveRecentSearchUseCase(PropertySearchModule instance,
      RecentSearchRepository repository) {
    return Preconditions.checkNotNull(instance.saveRecentSearchUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
