/*
 * Wires the general preferences store into Dagger. The companion provides the RmDataStore backed
 * by a preferences file, and the interface binds GeneralPreferencesRepository to each of the six
 * domain interfaces it implements.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store.di

import android.app.Application

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile

import com.cytezo.android.arch.cleanarchitecture.data.store.GeneralPreferencesRepository
import com.cytezo.android.modules.home.domain.search.HomepageSearchWidgetPersistentDataUseCase
import com.cytezo.android.modules.saved.propertylist.domain.CollaborationTooltipUseCase
import com.cytezo.filter.filter.domain.KeywordValidationVersionDataSource
import com.cytezo.filter.keyword.domain.KeywordOnboardingDataSource
import com.cytezo.utility.android.MigratedVersionDataSource
import com.cytezo.utility.android.RMKeyStore
import com.cytezo.utility.android.RmDataStore
import com.cytezo.utility.android.appearance.AppAppearanceModePersistenceUseCase

import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Dagger module that provides the general preferences data store and binds
 * [GeneralPreferencesRepository] to the interfaces it implements.
 */
@Module
interface GeneralPreferencesModule {

  /**
   * Each binding is singleton-scoped, so every request for a given interface returns one cached
   * instance for the lifetime of the component.
   */
  @Binds
  @Singleton
  fun bindSearchWidgetPersistentDataUseCase(
    repository: GeneralPreferencesRepository,
  ): HomepageSearchWidgetPersistentDataUseCase

  @Binds
  @Singleton
  fun keywordOnboardingDataSource(
    repository: GeneralPreferencesRepository,
  ): KeywordOnboardingDataSource

  @Binds
  @Singleton
  fun keywordValidationVersionDataSource(
    repository: GeneralPreferencesRepository,
  ): KeywordValidationVersionDataSource

  @Binds
  @Singleton
  fun migratedVersionDataSource(
    repository: GeneralPreferencesRepository,
  ): MigratedVersionDataSource

  @Binds
  @Singleton
  fun bindAppAppearanceModePersistenceUseCase(
    repository: GeneralPreferencesRepository,
  ): AppAppearanceModePersistenceUseCase

  @Binds
  @Singleton
  fun bindCollaborationTooltipUseCase(
    repository: GeneralPreferencesRepository,
  ): CollaborationTooltipUseCase

  companion object {

    /**
     * DataStore allows only one active instance per file in a process, and the singleton scope
     * keeps it that way. preferencesDataStoreFile resolves the name to a
     * generalPreferences.preferences_pb file under the app's datastore directory.
     */
    @Provides
    @Singleton
    fun provideGeneralPreferencesDataStore(
      application: Application,
      keyStore: RMKeyStore,
    ): RmDataStore = RmDataStore(
      dataStore = PreferenceDataStoreFactory.create(
        produceFile = { application.preferencesDataStoreFile("generalPreferences") },
      ),
    )
  }
}
