/*
 * Creates the SetHidePropertyStatusUseCase from a HidePropertyRepository, taken from its provider
 * on each get, through the module's hidePropertyUseCase method. A null return from the module ends
 * in an exception.
 */
package com.cytezo.android.modules.hideproperty.di;

import com.cytezo.android.modules.hideproperty.domain.HidePropertyRepository;
import com.cytezo.android.modules.hideproperty.domain.usecase.SetHidePropertyStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HidePropertyModule_HidePropertyUseCaseFactory
    implements Factory<SetHidePropertyStatusUseCase> {
  private final HidePropertyModule module;

  private final Provider<HidePropertyRepository> repositoryProvider;

  public HidePropertyModule_HidePropertyUseCaseFactory(
      HidePropertyModule module, Provider<HidePropertyRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetHidePropertyStatusUseCase get() {
    // The repository provider is queried here rather than in the constructor, so building this
    // factory does not yet create a repository.
    return Preconditions.checkNotNull(
        module.hidePropertyUseCase(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HidePropertyModule_HidePropertyUseCaseFactory create(
      HidePropertyModule module, Provider<HidePropertyRepository> repositoryProvider) {
    return new HidePropertyModule_HidePropertyUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Takes the repository as a plain argument instead of a Provider. Otherwise it matches get, null
   * check included.
   */
  public static SetHidePropertyStatusUseCase proxyHidePropertyUseCase(
      HidePropertyModule instance, HidePropertyRepository repository) {
    return Preconditions.checkNotNull(
        instance.hidePropertyUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
