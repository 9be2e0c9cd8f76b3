/*
 * Supplies SaveResultsPreferenceUseCase: create stores a ResultsViewPreferenceRepository provider,
 * and each get resolves that provider and builds a new use case through newInstance.
 */
package com.cytezo.domain.search.preference;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveResultsPreferenceUseCase_Factory implements Factory<SaveResultsPreferenceUseCase> {
  /**
   * ResultsViewPreferenceRepository needs no import because it sits in this same package.
   */
  private final Provider<ResultsViewPreferenceRepository> repositoryProvider;

  private SaveResultsPreferenceUseCase_Factory(
      Provider<ResultsViewPreferenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveResultsPreferenceUseCase get() {
    // Resolving the provider on each call puts off fetching the repository until a use case is
    // actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static SaveResultsPreferenceUseCase_Factory create(
      Provider<ResultsViewPreferenceRepository> repositoryProvider) {
    return new SaveResultsPreferenceUseCase_Factory(repositoryProvider);
  }

  public static SaveResultsPreferenceUseCase newInstance(
      ResultsViewPreferenceRepository repository) {
    return new SaveResultsPreferenceUseCase(repository);
  }
}
