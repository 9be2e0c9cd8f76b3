/*
 * Supplies a SavePropertyUseCase by passing a network repository to
 * SavedPropertiesModule.savePropertyUseCase. The repository is fetched from its provider on every
 * get call. checkNotNull turns a null module result into a NullPointerException with the given
 * message.
 */
package com.cytezo.android.modules.savedproperty.di;

import com.cytezo.android.modules.savedproperty.domain.SavePropertyUseCase;
import com.cytezo.android.modules.savedproperty.domain.SavedPropertiesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedPropertiesModule_SavePropertyUseCaseFactory
    implements Factory<SavePropertyUseCase> {
  private final SavedPropertiesModule module;

  private final Provider<SavedPropertiesNetworkRepository> repositoryProvider;

  public SavedPropertiesModule_SavePropertyUseCaseFactory(SavedPropertiesModule module,
      Provider<SavedPropertiesNetworkRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavePropertyUseCase get() {
    // No instance is kept here; each get reads the provider and calls the module again.
    return Preconditions.checkNotNull(module.savePropertyUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SavedPropertiesModule_SavePropertyUseCaseFactory create(
      SavedPropertiesModule module,
      Provider<SavedPropertiesNetworkRepository> repositoryProvider) {
    return new SavedPropertiesModule_SavePropertyUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Runs the module method with a caller-given repository and module instead of the provider,
   * keeping the null check.
   */
  public static SavePropertyUseCase proxySavePropertyUseCase(SavedPropertiesModule instance,
      SavedPropertiesNetworkRepository repository) {
    return Preconditions.checkNotNull(instance.savePropertyUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
