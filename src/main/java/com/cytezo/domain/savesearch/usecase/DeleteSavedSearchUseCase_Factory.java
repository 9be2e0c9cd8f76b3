/*
 * Builds DeleteSavedSearchUseCase from three repository providers covering network, storage and
 * notification. create captures the providers, get resolves all three when it is called, and
 * newInstance hands them to the use case constructor in one fixed order. Every path therefore ends
 * in the same constructor call.
 */
package com.cytezo.domain.savesearch.usecase;

import com.cytezo.domain.savesearch.repository.SavedSearchNetworkRepository;
import com.cytezo.domain.savesearch.repository.SavedSearchNotificationRepository;
import com.cytezo.domain.savesearch.repository.SavedSearchStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteSavedSearchUseCase_Factory implements Factory<DeleteSavedSearchUseCase> {
  private final Provider<SavedSearchNetworkRepository> savedSearchNetworkRepositoryProvider;

  private final Provider<SavedSearchStorageRepository> savedSearchStorageRepositoryProvider;

  private final Provider<SavedSearchNotificationRepository> savedSearchNotificationRepositoryProvider;

  /**
   * The constructor is private, so outside code must go through create, which takes the three
   * providers in the same order as the fields.
   */
  private DeleteSavedSearchUseCase_Factory(
      Provider<SavedSearchNetworkRepository> savedSearchNetworkRepositoryProvider,
      Provider<SavedSearchStorageRepository> savedSearchStorageRepositoryProvider,
      Provider<SavedSearchNotificationRepository> savedSearchNotificationRepositoryProvider) {
    this.savedSearchNetworkRepositoryProvider = savedSearchNetworkRepositoryProvider;
    this.savedSearchStorageRepositoryProvider = savedSearchStorageRepositoryProvider;
    this.savedSearchNotificationRepositoryProvider = savedSearchNotificationRepositoryProvider;
  }

  @Override
  public DeleteSavedSearchUseCase get() {
    // The providers are resolved in argument order: network, then storage, then notification. Each
    // call yields a new use case. The three types differ, so passing them in the wrong order would
    // not compile.
    return newInstance(
        savedSearchNetworkRepositoryProvider.get(),
        savedSearchStorageRepositoryProvider.get(),
        savedSearchNotificationRepositoryProvider.get());
  }

  public static DeleteSavedSearchUseCase_Factory create(
      Provider<SavedSearchNetworkRepository> savedSearchNetworkRepositoryProvider,
      Provider<SavedSearchStorageRepository> savedSearchStorageRepositoryProvider,
      Provider<SavedSearchNotificationRepository> savedSearchNotificationRepositoryProvider) {
    return new DeleteSavedSearchUseCase_Factory(savedSearchNetworkRepositoryProvider,
        savedSearchStorageRepositoryProvider, savedSearchNotificationRepositoryProvider);
  }

  public static DeleteSavedSearchUseCase newInstance(
      SavedSearchNetworkRepository savedSearchNetworkRepository,
      SavedSearchStorageRepository savedSearchStorageRepository,
      SavedSearchNotificationRepository savedSearchNotificationRepository) {
    // Arguments reach the constructor in the same network, storage, notification order used by
    // create and get. Adding a dependency means changing all three methods together.
    return new DeleteSavedSearchUseCase(savedSearchNetworkRepository, savedSearchStorageRepository,
        savedSearchNotificationRepository);
  }
}
