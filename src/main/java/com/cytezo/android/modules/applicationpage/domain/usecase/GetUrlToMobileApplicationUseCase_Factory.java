/*
 * Supplies GetUrlToMobileApplicationUseCase instances to the injection graph by resolving a
 * UrlToMobileApplicationRepository from a Provider and handing it to the use case constructor.
 * create wraps a repository provider in a factory, get resolves that provider and builds the use
 * case, and newInstance builds one straight from an already resolved repository.
 */
package com.cytezo.android.modules.applicationpage.domain.usecase;

import com.cytezo.android.modules.applicationpage.domain.UrlToMobileApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUrlToMobileApplicationUseCase_Factory implements Factory<GetUrlToMobileApplicationUseCase> {
  private final Provider<UrlToMobileApplicationRepository> repositoryProvider;

  public GetUrlToMobileApplicationUseCase_Factory(
      Provider<UrlToMobileApplicationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUrlToMobileApplicationUseCase get() {
    // Each call resolves the repository again and constructs a fresh use case; this class keeps no
    // cached instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetUrlToMobileApplicationUseCase_Factory create(
      Provider<UrlToMobileApplicationRepository> repositoryProvider) {
    return new GetUrlToMobileApplicationUseCase_Factory(repositoryProvider);
  }

  public static GetUrlToMobileApplicationUseCase newInstance(
      UrlToMobileApplicationRepository repository) {
    return new GetUrlToMobileApplicationUseCase(repository);
  }
}
