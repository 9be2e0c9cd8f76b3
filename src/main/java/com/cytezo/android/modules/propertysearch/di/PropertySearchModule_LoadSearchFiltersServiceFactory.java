/*
 * Supplies LoadPropertySearchFiltersUseCase instances by resolving a
 * PropertySearchFiltersRepository and passing it to PropertySearchModule.loadSearchFiltersService.
 * The factory and module method names use loadSearchFiltersService while the product type is
 * LoadPropertySearchFiltersUseCase, so tracing this binding needs both names. get() delegates to
 * the static proxy method.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.propertysearch.domain.repository.PropertySearchFiltersRepository;
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadPropertySearchFiltersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_LoadSearchFiltersServiceFactory
    implements Factory<LoadPropertySearchFiltersUseCase> {
  private final PropertySearchModule module;

  private final Provider<PropertySearchFiltersRepository> filtersRepositoryProvider;

  public PropertySearchModule_LoadSearchFiltersServiceFactory(PropertySearchModule module,
      Provider<PropertySearchFiltersRepository> filtersRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public LoadPropertySearchFiltersUseCase get() {
    // The filters repository is fetched from its provider on every call, and nothing is kept here
    // between calls.
    return proxyLoadSearchFiltersService(module, filtersRepositoryProvider.get());
  }

  public static PropertySearchModule_LoadSearchFiltersServiceFactory create(
      PropertySearchModule module,
      Provider<PropertySearchFiltersRepository> filtersRepositoryProvider) {
    return new PropertySearchModule_LoadSearchFiltersServiceFactory(module, filtersRepositoryProvider);
  }

  public static LoadPropertySearchFiltersUseCase proxyLoadSearchFiltersService(
      PropertySearchModule instance, PropertySearchFiltersRepository filtersRepository) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.loadSearchFiltersService(filtersRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
