/*
 * Produces a SaveResultsPreferenceUseCase from a ResultsViewPreferenceRepository, the same
 * repository type that PropertySearchModule_ResultsViewPreferenceRepositoryFactory builds from a
 * KeyValueStore. The repository is fetched from repositoryProvider only when get() runs. It is
 * then passed to PropertySearchModule.saveResultsPreferenceUseCase, and the result is null-checked
 * before it is returned.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.domain.search.preference.ResultsViewPreferenceRepository;
import com.cytezo.android.modules.propertysearch.domain.usecase.SaveResultsPreferenceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_SaveResultsPreferenceUseCaseFactory implements Factory<SaveResultsPreferenceUseCase> {
  private final PropertySearchModule module;

  private final Provider<ResultsViewPreferenceRepository> repositoryProvider;

  public PropertySearchModule_SaveResultsPreferenceUseCaseFactory(PropertySearchModule module,
      Provider<ResultsViewPreferenceRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveResultsPreferenceUseCase get() {
    return proxySaveResultsPreferenceUseCase(module, repositoryProvider.get());
  }

  public static PropertySearchModule_SaveResultsPreferenceUseCaseFactory create(
      PropertySearchModule module,
      Provider<ResultsViewPreferenceRepository> repositoryProvider) {
    return new PropertySearchModule_SaveResultsPreferenceUseCaseFactory(module, repositoryProvider);
  }

  public static SaveResultsPreferenceUseCase proxySaveResultsPreferenceUseCase(
      PropertySearchModule instance, ResultsViewPreferenceRepository repository) {
    // A null return throws NullPointerException here, so a null use case never reaches the caller
    // of get().
    return Preconditions.checkNotNull(instance.saveResultsPreferenceUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
