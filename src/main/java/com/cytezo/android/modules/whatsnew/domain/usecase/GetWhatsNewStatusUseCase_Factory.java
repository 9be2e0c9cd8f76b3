/*
 * Dagger Factory for GetWhatsNewStatusUseCase. Each get() asks the repository provider for a
 * WhatsNewRepository and passes it to newInstance, which calls the constructor. create() is the
 * static entry point that wraps a provider.
 */
package com.cytezo.android.modules.whatsnew.domain.usecase;

import com.cytezo.android.modules.whatsnew.domain.repository.WhatsNewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWhatsNewStatusUseCase_Factory implements Factory<GetWhatsNewStatusUseCase> {
  private final Provider<WhatsNewRepository> repositoryProvider;

  public GetWhatsNewStatusUseCase_Factory(Provider<WhatsNewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWhatsNewStatusUseCase get() {
    // This factory caches nothing, so each call returns a new use case even when the repository
    // provider hands back the same object.
    return newInstance(repositoryProvider.get());
  }

  public static GetWhatsNewStatusUseCase_Factory create(
      Provider<WhatsNewRepository> repositoryProvider) {
    return new GetWhatsNewStatusUseCase_Factory(repositoryProvider);
  }

  public static GetWhatsNewStatusUseCase newInstance(WhatsNewRepository repository) {
    return new GetWhatsNewStatusUseCase(repository);
  }
}
