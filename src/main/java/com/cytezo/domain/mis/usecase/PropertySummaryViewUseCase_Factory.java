/*
 * Supplies PropertySummaryViewUseCase objects to Dagger. create stores a repository provider, and
 * each get resolves that provider and passes the repository to newInstance, which wraps the single
 * constructor call.
 */
package com.cytezo.domain.mis.usecase;

import com.cytezo.domain.mis.repository.PropertySummaryViewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertySummaryViewUseCase_Factory implements Factory<PropertySummaryViewUseCase> {
  private final Provider<PropertySummaryViewRepository> repositoryProvider;

  /**
   * The constructor is private, so a factory can only be obtained through create.
   */
  private PropertySummaryViewUseCase_Factory(
      Provider<PropertySummaryViewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PropertySummaryViewUseCase get() {
    // The repository is requested only when get is called, and each call returns a new use case
    // because newInstance always uses new.
    return newInstance(repositoryProvider.get());
  }

  public static PropertySummaryViewUseCase_Factory create(
      Provider<PropertySummaryViewRepository> repositoryProvider) {
    return new PropertySummaryViewUseCase_Factory(repositoryProvider);
  }

  public static PropertySummaryViewUseCase newInstance(
      PropertySummaryViewRepository repository) {
    return new PropertySummaryViewUseCase(repository);
  }
}
