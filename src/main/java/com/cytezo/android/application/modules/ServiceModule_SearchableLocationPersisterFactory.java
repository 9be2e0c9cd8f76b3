/*
 * Supplies a SearchableLocationPersister that the module builds from a SearchNameFormatter and an
 * OrmLite Dao for SearchableLocation rows keyed by String. Both dependencies are held as providers
 * and resolved on each get, formatter first, then handed to the static proxy. The proxy calls
 * searchableLocationPersister and rejects a null result.
 */
package com.cytezo.android.application.modules;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;
import com.cytezo.android.modules.search.domain.SearchNameFormatter;
import com.cytezo.android.modules.search.service.location.SearchableLocationPersister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_SearchableLocationPersisterFactory implements Factory<SearchableLocationPersister> {
  private final ServiceModule module;

  private final Provider<SearchNameFormatter> searchNameFormatterProvider;

  /**
   * The Dao type names both the entity and its String id type, so only a binding for exactly
   * Dao<SearchableLocation, String> satisfies this provider.
   */
  private final Provider<Dao<SearchableLocation, String>> daoProvider;

  public ServiceModule_SearchableLocationPersisterFactory(ServiceModule module,
      Provider<SearchNameFormatter> searchNameFormatterProvider,
      Provider<Dao<SearchableLocation, String>> daoProvider) {
    this.module = module;
    this.searchNameFormatterProvider = searchNameFormatterProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public SearchableLocationPersister get() {
    return proxySearchableLocationPersister(module, searchNameFormatterProvider.get(), daoProvider.get());
  }

  public static ServiceModule_SearchableLocationPersisterFactory create(ServiceModule module,
      Provider<SearchNameFormatter> searchNameFormatterProvider,
      Provider<Dao<SearchableLocation, String>> daoProvider) {
    return new ServiceModule_SearchableLocationPersisterFactory(module, searchNameFormatterProvider, daoProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static SearchableLocationPersister proxySearchableLocationPersister(ServiceModule instance,
      SearchNameFormatter searchNameFormatter, Dao<SearchableLocation, String> dao) {
    return Preconditions.checkNotNull(instance.searchableLocationPersister(searchNameFormatter, dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
