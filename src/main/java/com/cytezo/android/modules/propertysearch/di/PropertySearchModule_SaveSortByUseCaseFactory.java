/*
 * Produces a SaveSortOptionUseCase by passing a SortOptionRepository to
 * PropertySearchModule.saveSortByUseCase. The repository type is the one
 * PropertySearchModule_SortByRepositoryFactory builds from a KeyValueStore. Here it is requested
 * from repositoryProvider each time get() runs.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.propertysearch.domain.repository.SortOptionRepository;
import com.cytezo.android.modules.propertysearch.domain.usecase.SaveSortOptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_SaveSortByUseCaseFactory implements Factory<SaveSortOptionUseCase> {
  private final PropertySearchModule module;

  private final Provider<SortOptionRepository> repositoryProvider;

  public PropertySearchModule_SaveSortByUseCaseFactory(PropertySearchModule module,
      Provider<SortOptionRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveSortOptionUseCase get() {
    return proxySaveSortByUseCase(module, repositoryProvider.get());
  }

  public static PropertySearchModule_SaveSortByUseCaseFactory create(PropertySearchModule module,
      Provider<SortOptionRepository> repositoryProvider) {
    return new PropertySearchModule_SaveSortByUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Returns the module's use case as is once checkNotNull has confirmed it is not null. A null
   * result throws NullPointerException instead.
   */
  public static SaveSortOptionUseCase proxySaveSortByUseCase(PropertySearchModule instance,
      SortOptionRepository repository) {
    return Preconditions.checkNotNull(instance.saveSortByUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
