/*
 * Supplies a LoadSavedPropertiesUseCase built by SavedPropertiesModule.loadSavedPropertiesUseCase
 * from a storage repository. The repository is taken from its provider on each get call. A null
 * result from the module makes checkNotNull throw a NullPointerException with the given message.
 */
package com.cytezo.android.modules.savedproperty.di;

import com.cytezo.android.modules.savedproperty.domain.LoadSavedPropertiesUseCase;
import com.cytezo.android.modules.savedproperty.domain.SavedPropertiesStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedPropertiesModule_LoadSavedPropertiesUseCaseFactory
    implements Factory<LoadSavedPropertiesUseCase> {
  private final SavedPropertiesModule module;

  private final Provider<SavedPropertiesStorageRepository> repositoryProvider;

  public SavedPropertiesModule_LoadSavedPropertiesUseCaseFactory(SavedPropertiesModule module,
      Provider<SavedPropertiesStorageRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadSavedPropertiesUseCase get() {
    // Every get asks the provider and the module again, so this factory caches no instance of its
    // own.
    return Preconditions.checkNotNull(module.loadSavedPropertiesUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SavedPropertiesModule_LoadSavedPropertiesUseCaseFactory create(
      SavedPropertiesModule module,
      Provider<SavedPropertiesStorageRepository> repositoryProvider) {
    return new SavedPropertiesModule_LoadSavedPropertiesUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Same module call with a repository the caller passes in directly, bypassing the provider; null
   * results still throw.
   */
  public static LoadSavedPropertiesUseCase proxyLoadSavedPropertiesUseCase(
      SavedPropertiesModule instance, SavedPropertiesStorageRepository repository) {
    return Preconditions.checkNotNull(instance.loadSavedPropertiesUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
