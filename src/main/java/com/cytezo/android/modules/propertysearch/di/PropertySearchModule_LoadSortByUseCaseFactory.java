/*
 * Supplies LoadSortOptionUseCase instances by resolving a SortOptionRepository and passing it to
 * PropertySearchModule.loadSortByUseCase. The names here say SortBy while the product type says
 * SortOption, so both spellings refer to this one binding. get() reaches the module through the
 * static proxy method.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.propertysearch.domain.repository.SortOptionRepository;
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadSortOptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_LoadSortByUseCaseFactory
    implements Factory<LoadSortOptionUseCase> {
  private final PropertySearchModule module;

  private final Provider<SortOptionRepository> repositoryProvider;

  public PropertySearchModule_LoadSortByUseCaseFactory(PropertySearchModule module,
      Provider<SortOptionRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadSortOptionUseCase get() {
    // The repository is resolved again on each call, and nothing is cached by this factory.
    return proxyLoadSortByUseCase(module, repositoryProvider.get());
  }

  public static PropertySearchModule_LoadSortByUseCaseFactory create(PropertySearchModule module,
      Provider<SortOptionRepository> repositoryProvider) {
    return new PropertySearchModule_LoadSortByUseCaseFactory(module, repositoryProvider);
  }

  public static LoadSortOptionUseCase proxyLoadSortByUseCase(PropertySearchModule instance,
      SortOptionRepository repository) {
    // A null result from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.loadSortByUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
