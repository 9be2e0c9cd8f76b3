/*
 * Supplies LoadRecentSearchUseCase instances by resolving a RecentSearchRepository from its
 * provider and passing it to PropertySearchModule.loadRecentSearchUseCase. get() and direct
 * callers both reach the module through the static proxy method, which turns a null result into an
 * exception.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.propertysearch.domain.repository.RecentSearchRepository;
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadRecentSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_LoadRecentSearchUseCaseFactory
    implements Factory<LoadRecentSearchUseCase> {
  private final PropertySearchModule module;

  private final Provider<RecentSearchRepository> repositoryProvider;

  public PropertySearchModule_LoadRecentSearchUseCaseFactory(PropertySearchModule module,
      Provider<RecentSearchRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadRecentSearchUseCase get() {
    // The repository is resolved on every call, and no use case is cached here.
    return proxyLoadRecentSearchUseCase(module, repositoryProvider.get());
  }

  public static PropertySearchModule_LoadRecentSearchUseCaseFactory create(
      PropertySearchModule module, Provider<RecentSearchRepository> repositoryProvider) {
    return new PropertySearchModule_LoadRecentSearchUseCaseFactory(module, repositoryProvider);
  }

  public static LoadRecentSearchUseCase proxyLoadRecentSearchUseCase(PropertySearchModule instance,
      RecentSearchRepository repository) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null.
    return Preconditions.checkNotNull(instance.loadRecentSearchUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
