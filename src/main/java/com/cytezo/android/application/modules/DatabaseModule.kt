/*
 * Builds the app's Room database with its type converter and a chain of schema migrations, then
 * hands out each DAO by delegating to the matching accessor on that database. The DAO methods take
 * the database as a parameter, so every DAO obtained through them shares whichever AppDatabase
 * instance the caller passes in. Nothing here opens the database; Room opens it on first access
 * through a DAO.
 */
package com.cytezo.android.application.modules

import android.content.Context
import androidx.room.Room
import com.cytezo.android.modules.localhomepage.data.database.LocalHomePageDao
import com.cytezo.android.modules.localhomepage.data.database.RoomTypeConverters
import com.cytezo.android.modules.mis.data.database.LocalHomepageViewDao
import com.cytezo.android.modules.mis.data.database.PropertySummaryViewDao
import com.cytezo.android.modules.notification.data.storage.SavedSearchMatchDao
import com.cytezo.android.modules.recentlyviewed.data.RecentlyViewedPropertyDao
import com.cytezo.android.modules.savedsearch.data.storage.SavedSearchesDao
import com.cytezo.android.modules.useractivity.data.UserActivityDao
import com.cytezo.android.modules.useractivity.data.savedsearch.SavedSearchNotificationDao
import com.cytezo.android.utils.database.AppDatabase
import com.cytezo.android.utils.database.MIGRATION_1_2
import com.cytezo.android.utils.database.MIGRATION_2_3
import com.cytezo.android.utils.database.MIGRATION_3_4
import com.cytezo.android.utils.database.MIGRATION_4_5
import com.cytezo.android.utils.database.MIGRATION_5_6
import com.cytezo.android.utils.database.MIGRATION_6_7
import com.cytezo.android.utils.database.MIGRATION_7_8
import com.cytezo.android.utils.database.MIGRATION_8_9
import com.cytezo.android.utils.database.MIGRATION_9_10
import com.cytezo.android.utils.database.MIGRATION_10_11
import com.cytezo.android.utils.database.MIGRATION_11_12
import com.cytezo.android.utils.database.MIGRATION_12_13
import com.cytezo.android.utils.database.MIGRATION_13_14
import com.cytezo.android.utils.database.MIGRATION_14_15
import com.cytezo.enquiries.data.PhoneEnquiryDao

/**
 * Name of the on-disk database file; changing it makes Room open a new, empty file and leaves
 * existing data in the old one.
 */
private const val DATABASE_NAME = "rm-database"

class DatabaseModule {

    /**
     * Each call builds a new AppDatabase, so sharing one instance is up to the caller. The
     * converter is handed to Room as an instance rather than created by it.
     */
    fun appDatabase(
        context: Context,
        converters: RoomTypeConverters,
    ): AppDatabase = Room.databaseBuilder(
        context,
        AppDatabase::class.java,
        DATABASE_NAME,
    ).addTypeConverter(converters)
        .addMigrations(
            MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6,
            MIGRATION_6_7,
            MIGRATION_7_8,
            MIGRATION_8_9,
            MIGRATION_9_10,
            MIGRATION_10_11,
            MIGRATION_11_12,
            MIGRATION_12_13,
            MIGRATION_13_14,
            MIGRATION_14_15,
        ).build()

    /**
     * These providers add no logic; each returns the DAO from the database passed in, so all of
     * them work on the same instance.
     */
    fun provideLocalHomepageDao(database: AppDatabase): LocalHomePageDao = database
        .localHomePageDao()

    fun misPropertySummaryViewDao(database: AppDatabase): PropertySummaryViewDao = database
        .summaryDao()

    fun misLocalHomepageViewDao(database: AppDatabase): LocalHomepageViewDao = database
        .viewDao()

    fun savedSearchesDao(database: AppDatabase): SavedSearchesDao = database
        .savedSearchesDao()

    fun savedSearchMatchDao(database: AppDatabase): SavedSearchMatchDao = database
        .savedSearchMatchDao()

    // Internal as the DAO is; the JVM name stays the one the generated factory calls.
    @JvmName("phoneEnquiryDao")
    internal fun phoneEnquiryDao(database: AppDatabase): PhoneEnquiryDao = database
        .phoneEnquiryDao()

    fun savedSearchNotificationDao(database: AppDatabase): SavedSearchNotificationDao =
        database.savedSearchNotificationDao()

    fun userActivityDao(database: AppDatabase): UserActivityDao = database.userActivityDao()

    fun recentlyViewedPropertyDao(database: AppDatabase): RecentlyViewedPropertyDao =
        database.recentlyViewedPropertyDao()
}
