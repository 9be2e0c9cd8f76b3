/*
 * Supplies a SavePropertySearchFiltersUseCase by passing a PropertySearchFiltersRepository to
 * PropertySearchModule.saveSearchFiltersService. get() asks filtersRepositoryProvider for the
 * repository on every call, hands it to the module through the static proxy and returns the result
 * once it has been checked.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.propertysearch.domain.repository.PropertySearchFiltersRepository;
import com.cytezo.android.modules.propertysearch.domain.usecase.SavePropertySearchFiltersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_SaveSearchFiltersServiceFactory implements Factory<SavePropertySearchFiltersUseCase> {
  private final PropertySearchModule module;

  /**
   * PropertySearchModule_SearchPropertiesFactory also takes a PropertySearchFiltersRepository as
   * one of its inputs.
   */
  private final Provider<PropertySearchFiltersRepository> filtersRepositoryProvider;

  public PropertySearchModule_SaveSearchFiltersServiceFactory(PropertySearchModule module,
      Provider<PropertySearchFiltersRepository> filtersRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public SavePropertySearchFiltersUseCase get() {
    return proxySaveSearchFiltersService(module, filtersRepositoryProvider.get());
  }

  public static PropertySearchModule_SaveSearchFiltersServiceFactory create(
      PropertySearchModule module,
      Provider<PropertySearchFiltersRepository> filtersRepositoryProvider) {
    return new PropertySearchModule_SaveSearchFiltersServiceFactory(module, filtersRepositoryProvider);
  }

  /**
   * Takes the module instance as a parameter, so it can be called without constructing the
   * factory. checkNotNull turns a null from saveSearchFiltersService into a NullPointerException
   * with the message below.
   */
  public static SavePropertySearchFiltersUseCase proxySaveSearchFiltersService(
      PropertySearchModule instance, PropertySearchFiltersRepository filtersRepository) {
    return Preconditions.checkNotNull(instance.saveSearchFiltersService(filtersRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
