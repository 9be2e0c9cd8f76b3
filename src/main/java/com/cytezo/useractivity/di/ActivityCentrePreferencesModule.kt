/*
 * Wires the activity centre's storage into Dagger. The companion object supplies one preferences
 * DataStore wrapped in RmDataStore. A binding hands out ActivityCentrePreferencesRepository
 * wherever ActivityCentreStorageUseCase is injected.
 */
package com.cytezo.useractivity.di

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.cytezo.useractivity.data.ActivityCentrePreferencesRepository
import com.cytezo.useractivity.domain.ActivityCentreStorageUseCase
import com.cytezo.utility.android.RmDataStore
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal interface ActivityCentrePreferencesModule {

    @Module
    companion object {
        /**
         * Singleton-scoped, so one DataStore is built over the file; the file is created lazily under
         * the app's datastore directory as "activityCentrePreferences".
         */
        @Provides
        @Singleton
        fun activityCentrePreferencesDataStore(application: Application): RmDataStore =
            RmDataStore(
                PreferenceDataStoreFactory.create(
                    produceFile = {
                        application.preferencesDataStoreFile("activityCentrePreferences")
                    }
                )
            )
    }

    @Binds
    fun activityCentreStorageUseCase(
        impl: ActivityCentrePreferencesRepository
    ): ActivityCentreStorageUseCase
}
