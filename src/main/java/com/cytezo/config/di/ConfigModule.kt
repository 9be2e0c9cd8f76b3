/*
 * Supplies singleton Hilt bindings: a remote config data source backed by Firebase Remote Config,
 * and a preferences store for labs experiments. Each binding is created once per application.
 */
package com.cytezo.config.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.cytezo.config.data.RemoteConfigRepository
import com.cytezo.config.data.mapper.ConfigMapperFinder
import com.cytezo.config.domain.RemoteConfigDataSource
import com.cytezo.utility.android.RmDataStore
import com.cytezo.utility.buildtype.BuildType
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * In seconds, the least time between two fetches of remote values in a release build; debug builds
 * fetch on every start.
 */
private const val CACHE_EXPIRATION = 4_200L

/**
 * The delegate keeps a single DataStore for this file name, which the provider below wraps.
 */
private val Application.labsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "labs_experiments"
)

@Module
@InstallIn(SingletonComponent::class)
class ConfigModule {
    companion object {
        @Provides
        @Singleton
        fun createRemoteConfigDataSource(
            configMapperFinder: ConfigMapperFinder,
            buildType: BuildType,
        ): RemoteConfigDataSource {
            // This is the default Firebase app's shared instance, so these settings apply
            // app-wide.
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // The settings call returns a task that is not awaited here. Debug builds use an
            // interval of 0; release builds use 4,200 seconds, which is 70 minutes.
            remoteConfig.setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(if (buildType.isDebug) 0L else CACHE_EXPIRATION)
                    .build()
            )
            // Callers see this only as RemoteConfigDataSource.
            return RemoteConfigRepository(configMapperFinder, remoteConfig)
        }

        /**
         * LabsExperimentsLocalRepository reads and writes opt-in flags through this wrapper.
         */
        @Provides
        @Singleton
        fun labsExperimentsDataStore(application: Application): RmDataStore =
            RmDataStore(application.labsDataStore)
    }
}
