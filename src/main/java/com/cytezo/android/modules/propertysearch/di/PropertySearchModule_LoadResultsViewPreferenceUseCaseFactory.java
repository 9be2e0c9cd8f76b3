/*
 * Supplies LoadResultsViewPreferenceUseCase instances by resolving a
 * ResultsViewPreferenceRepository and passing it to
 * PropertySearchModule.loadResultsViewPreferenceUseCase. The repository type is imported from a
 * domain package outside this module's own package tree. Construction goes through the constructor
 * or create, and get() delegates to the static proxy method.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.domain.search.preference.ResultsViewPreferenceRepository;
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_LoadResultsViewPreferenceUseCaseFactory
    implements Factory<LoadResultsViewPreferenceUseCase> {
  private final PropertySearchModule module;

  private final Provider<ResultsViewPreferenceRepository> repositoryProvider;

  public PropertySearchModule_LoadResultsViewPreferenceUseCaseFactory(
      PropertySearchModule module,
      Provider<ResultsViewPreferenceRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadResultsViewPreferenceUseCase get() {
    // Each call resolves the repository again and builds the use case through the module, so no
    // instance is shared by this factory itself.
    return proxyLoadResultsViewPreferenceUseCase(module, repositoryProvider.get());
  }

  public static PropertySearchModule_LoadResultsViewPreferenceUseCaseFactory create(
      PropertySearchModule module,
      Provider<ResultsViewPreferenceRepository> repositoryProvider) {
    return new PropertySearchModule_LoadResultsViewPreferenceUseCaseFactory(module, repositoryProvider);
  }

  public static LoadResultsViewPreferenceUseCase proxyLoadResultsViewPreferenceUseCase(
      PropertySearchModule instance, ResultsViewPreferenceRepository repository) {
    // A null use case from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.loadResultsViewPreferenceUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
