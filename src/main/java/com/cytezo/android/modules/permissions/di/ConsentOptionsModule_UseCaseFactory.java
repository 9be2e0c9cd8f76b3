/*
 * Supplies UpdateContactPreferencesUseCase instances for dependency injection. On each get() it
 * pulls both repositories from their providers and hands them to the module's useCase method. The
 * static proxyUseCase makes the module call and rejects a null result, so get() and any caller
 * that already holds the repositories go through the same checked path. create() is a static
 * alternative to the constructor and takes the same arguments.
 */
package com.cytezo.android.modules.permissions.di;

import com.cytezo.android.modules.permissions.domain.repository.ContactPreferencesRepository;
import com.cytezo.android.modules.permissions.domain.usecase.UpdateContactPreferencesUseCase;
import com.cytezo.android.modules.user.domain.repository.ConsumerDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsentOptionsModule_UseCaseFactory implements Factory<UpdateContactPreferencesUseCase> {
  private final ConsentOptionsModule module;

  private final Provider<ConsumerDetailsRepository> consumerDetailsRepositoryProvider;

  private final Provider<ContactPreferencesRepository> contactPreferencesRepositoryProvider;

  public ConsentOptionsModule_UseCaseFactory(ConsentOptionsModule module,
      Provider<ConsumerDetailsRepository> consumerDetailsRepositoryProvider,
      Provider<ContactPreferencesRepository> contactPreferencesRepositoryProvider) {
    this.module = module;
    this.consumerDetailsRepositoryProvider = consumerDetailsRepositoryProvider;
    this.contactPreferencesRepositoryProvider = contactPreferencesRepositoryProvider;
  }

  @Override
  public UpdateContactPreferencesUseCase get() {
    // Each call asks both providers afresh, so whether repositories are shared between use cases
    // depends on how those providers are scoped.
    return proxyUseCase(module, consumerDetailsRepositoryProvider.get(), contactPreferencesRepositoryProvider.get());
  }

  public static ConsentOptionsModule_UseCaseFactory create(ConsentOptionsModule module,
      Provider<ConsumerDetailsRepository> consumerDetailsRepositoryProvider,
      Provider<ContactPreferencesRepository> contactPreferencesRepositoryProvider) {
    return new ConsentOptionsModule_UseCaseFactory(module, consumerDetailsRepositoryProvider, contactPreferencesRepositoryProvider);
  }

  public static UpdateContactPreferencesUseCase proxyUseCase(ConsentOptionsModule instance,
      ConsumerDetailsRepository consumerDetailsRepository,
      ContactPreferencesRepository contactPreferencesRepository) {
    // A null from useCase throws NullPointerException with this message instead of passing null
    // into the injection graph.
    return Preconditions.checkNotNull(instance.useCase(consumerDetailsRepository, contactPreferencesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
