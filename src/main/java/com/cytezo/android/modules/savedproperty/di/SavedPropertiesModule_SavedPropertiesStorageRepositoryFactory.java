/*
 * Supplies a SavedPropertiesStorageRepository built from three storage sources. These are a
 * KeyValueStore, the ORMLite DAO UserDataManagementSavedPropertyDao, and an ORMLite Dao for
 * BranchSummary rows keyed by Long. Each get reads all three providers and passes the values to
 * SavedPropertiesModule.savedPropertiesStorageRepository. A null result makes checkNotNull throw a
 * NullPointerException with the given message. The static proxy makes the same call with values
 * the caller supplies.
 */
package com.cytezo.android.modules.savedproperty.di;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore;
import com.cytezo.android.modules.branch.domain.BranchSummary;
import com.cytezo.android.modules.savedproperty.domain.SavedPropertiesStorageRepository;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedPropertyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedPropertiesModule_SavedPropertiesStorageRepositoryFactory
    implements Factory<SavedPropertiesStorageRepository> {
  private final SavedPropertiesModule module;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  /**
   * DAO for the SavedProperties table, the same class named as daoClass on SavedPropertyDto.
   */
  private final Provider<UserDataManagementSavedPropertyDao> savedPropertyDaoProvider;

  /**
   * Generic ORMLite DAO whose second type argument, Long, is the type of the BranchSummary id.
   */
  private final Provider<Dao<BranchSummary, Long>> branchSummaryDaoProvider;

  public SavedPropertiesModule_SavedPropertiesStorageRepositoryFactory(
      SavedPropertiesModule module, Provider<KeyValueStore> keyValueStoreProvider,
      Provider<UserDataManagementSavedPropertyDao> savedPropertyDaoProvider,
      Provider<Dao<BranchSummary, Long>> branchSummaryDaoProvider) {
    this.module = module;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.savedPropertyDaoProvider = savedPropertyDaoProvider;
    this.branchSummaryDaoProvider = branchSummaryDaoProvider;
  }

  @Override
  public SavedPropertiesStorageRepository get() {
    // Provider reads happen in order, key-value store, saved-property DAO, then branch DAO; if one
    // throws, the later ones are not read and the module is not called.
    return Preconditions.checkNotNull(module.savedPropertiesStorageRepository(keyValueStoreProvider.get(), savedPropertyDaoProvider.get(), branchSummaryDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SavedPropertiesModule_SavedPropertiesStorageRepositoryFactory create(
      SavedPropertiesModule module, Provider<KeyValueStore> keyValueStoreProvider,
      Provider<UserDataManagementSavedPropertyDao> savedPropertyDaoProvider,
      Provider<Dao<BranchSummary, Long>> branchSummaryDaoProvider) {
    return new SavedPropertiesModule_SavedPropertiesStorageRepositoryFactory(module, keyValueStoreProvider, savedPropertyDaoProvider, branchSummaryDaoProvider);
  }

  /**
   * Takes the module and all three stores directly instead of through providers, and still rejects
   * a null repository.
   */
  public static SavedPropertiesStorageRepository proxySavedPropertiesStorageRepository(
      SavedPropertiesModule instance, KeyValueStore keyValueStore,
      UserDataManagementSavedPropertyDao savedPropertyDao,
      Dao<BranchSummary, Long> branchSummaryDao) {
    return Preconditions.checkNotNull(instance.savedPropertiesStorageRepository(keyValueStore, savedPropertyDao, branchSummaryDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
