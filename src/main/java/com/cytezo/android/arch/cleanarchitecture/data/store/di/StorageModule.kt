/*
 * Binds the shared-preferences stores to their abstractions: SharedPrefStore serves both
 * RMKeyStore and KeyValueStore, LegacySharedPrefStore serves LegacyKeyValueStore, and the
 * companion exposes the application's AssetManager.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store.di

import android.app.Application
import android.content.res.AssetManager
import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.arch.cleanarchitecture.data.store.LegacyKeyValueStore
import com.cytezo.android.arch.cleanarchitecture.data.store.LegacySharedPrefStore
import com.cytezo.android.arch.cleanarchitecture.data.store.SharedPrefStore
import com.cytezo.utility.android.RMKeyStore

import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Dagger module that binds the shared preferences backed key-value stores.
 */
@Module
interface StorageModule {

  @Binds
  @Singleton
  fun rmKeyStore(sharedPrefStore: SharedPrefStore): RMKeyStore

  @Binds
  @Singleton
  fun keyValueStore(sharedPrefStore: SharedPrefStore): KeyValueStore

  @Binds
  @Singleton
  fun keyValueStoreCompat(legacySharedPrefStore: LegacySharedPrefStore): LegacyKeyValueStore

  /**
   * The assetManager provider has no scope, so each request reads application.assets again instead
   * of caching the manager.
   */
  companion object {

    /**
     * The application's assets, read by AssetProvider.
     */
    @Provides
    fun assetManager(application: Application): AssetManager = application.assets
  }
}
