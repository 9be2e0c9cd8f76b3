/*
 * Hilt module in the singleton component that supplies the RecentLocationDao taken from
 * AppDatabase, so callers get the DAO without touching the database.
 */
package com.cytezo.android.modules.locationsearch.di

import com.cytezo.android.utils.database.AppDatabase
import com.cytezo.filter.location.data.recent.RecentLocationDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LocationSearchModule {

    companion object {

        @Provides
        @JvmName("recentLocationDao")
        internal fun recentLocationDao(database: AppDatabase): RecentLocationDao = database.recentLocationDao()
    }
}
