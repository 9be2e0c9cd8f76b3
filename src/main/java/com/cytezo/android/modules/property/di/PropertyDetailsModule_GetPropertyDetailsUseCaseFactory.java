/*
 * Dagger factory for GetPropertyDetailsUseCase. It holds providers for a PropertyRepository and a
 * ConfigStore, and get hands their values to PropertyDetailsModule.getPropertyDetailsUseCase. The
 * result is checked for null before it is returned. proxyGetPropertyDetailsUseCase repeats that
 * call and check with values the caller supplies directly.
 */
package com.cytezo.android.modules.property.di;

import com.cytezo.android.modules.config.domain.repository.ConfigStore;
import com.cytezo.android.modules.property.domain.repository.PropertyRepository;
import com.cytezo.android.modules.property.domain.usecase.GetPropertyDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertyDetailsModule_GetPropertyDetailsUseCaseFactory implements Factory<GetPropertyDetailsUseCase> {
  private final PropertyDetailsModule module;

  private final Provider<PropertyRepository> propertyRepositoryProvider;

  private final Provider<ConfigStore> configStoreProvider;

  public PropertyDetailsModule_GetPropertyDetailsUseCaseFactory(
      PropertyDetailsModule module,
      Provider<PropertyRepository> propertyRepositoryProvider,
      Provider<ConfigStore> configStoreProvider) {
    this.module = module;
    this.propertyRepositoryProvider = propertyRepositoryProvider;
    this.configStoreProvider = configStoreProvider;
  }

  @Override
  public GetPropertyDetailsUseCase get() {
    // The repository and config store are resolved inside get, so they are not created until a use
    // case is actually requested. A null use case from the module throws a NullPointerException
    // with the quoted message.
    return Preconditions.checkNotNull(
        module.getPropertyDetailsUseCase(propertyRepositoryProvider.get(), configStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PropertyDetailsModule_GetPropertyDetailsUseCaseFactory create(
      PropertyDetailsModule module,
      Provider<PropertyRepository> propertyRepositoryProvider,
      Provider<ConfigStore> configStoreProvider) {
    return new PropertyDetailsModule_GetPropertyDetailsUseCaseFactory(module, propertyRepositoryProvider, configStoreProvider);
  }

  /**
   * Calls the module method with caller-supplied values and applies the same non-null check as
   * get.
   */
  public static GetPropertyDetailsUseCase proxyGetPropertyDetailsUseCase(
      PropertyDetailsModule instance, PropertyRepository propertyRepository, ConfigStore configStore) {
    return Preconditions.checkNotNull(
        instance.getPropertyDetailsUseCase(propertyRepository, configStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
