/*
 * Builds UpdateContactPreferencesUseCase instances from a ConsumerDetailsUseCase and a
 * SaveContactPreferencesRepository, each read from its own provider. get() delegates to
 * newInstance, so injected and direct construction share one path and one argument order. The
 * private constructor leaves create() as the only way to obtain the factory.
 */
package com.cytezo.account.commpreferences.domain;

import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateContactPreferencesUseCase_Factory implements Factory<UpdateContactPreferencesUseCase> {
  /**
   * Read on every get() call, so the use case receives whatever this provider yields at that
   * moment.
   */
  private final Provider<ConsumerDetailsUseCase> consumerDetailsProvider;

  private final Provider<SaveContactPreferencesRepository> savePreferencesRepositoryProvider;

  private UpdateContactPreferencesUseCase_Factory(
      Provider<ConsumerDetailsUseCase> consumerDetailsProvider,
      Provider<SaveContactPreferencesRepository> savePreferencesRepositoryProvider) {
    this.consumerDetailsProvider = consumerDetailsProvider;
    this.savePreferencesRepositoryProvider = savePreferencesRepositoryProvider;
  }

  @Override
  public UpdateContactPreferencesUseCase get() {
    // Consumer details are read before the save repository, matching the constructor's parameter
    // order, and every call creates a new use case.
    return newInstance(consumerDetailsProvider.get(), savePreferencesRepositoryProvider.get());
  }

  public static UpdateContactPreferencesUseCase_Factory create(
      Provider<ConsumerDetailsUseCase> consumerDetailsProvider,
      Provider<SaveContactPreferencesRepository> savePreferencesRepositoryProvider) {
    return new UpdateContactPreferencesUseCase_Factory(consumerDetailsProvider, savePreferencesRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the use case directly, without
   * providers.
   */
  public static UpdateContactPreferencesUseCase newInstance(
      ConsumerDetailsUseCase consumerDetailsUseCase,
      SaveContactPreferencesRepository saveContactPreferencesRepository) {
    return new UpdateContactPreferencesUseCase(consumerDetailsUseCase, saveContactPreferencesRepository);
  }
}
