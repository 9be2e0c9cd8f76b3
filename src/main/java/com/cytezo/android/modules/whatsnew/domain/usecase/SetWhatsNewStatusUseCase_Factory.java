/*
 * Dagger Factory for SetWhatsNewStatusUseCase, with the same shape as the getter's factory. A
 * WhatsNewRepository is taken from the provider on each get() and handed to newInstance, the
 * single place the use case is constructed.
 */
package com.cytezo.android.modules.whatsnew.domain.usecase;

import com.cytezo.android.modules.whatsnew.domain.repository.WhatsNewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetWhatsNewStatusUseCase_Factory implements Factory<SetWhatsNewStatusUseCase> {
  private final Provider<WhatsNewRepository> repositoryProvider;

  public SetWhatsNewStatusUseCase_Factory(Provider<WhatsNewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetWhatsNewStatusUseCase get() {
    // This factory does not reuse an earlier instance, so repeated calls build separate use cases
    // over whatever repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static SetWhatsNewStatusUseCase_Factory create(
      Provider<WhatsNewRepository> repositoryProvider) {
    return new SetWhatsNewStatusUseCase_Factory(repositoryProvider);
  }

  public static SetWhatsNewStatusUseCase newInstance(WhatsNewRepository repository) {
    return new SetWhatsNewStatusUseCase(repository);
  }
}
