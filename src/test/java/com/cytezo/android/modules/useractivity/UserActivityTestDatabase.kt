/*
 * Builds a Room database by hand: the open delegate creates the two activity tables with SQL, and
 * the DAO implementations are built over this database on first use. The invalidation tracker and
 * the clear call name the same two tables, so observed queries can follow writes to them and
 * clearing empties both.
 */
package com.cytezo.android.modules.useractivity

import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.cytezo.android.modules.useractivity.data.UserActivityDao
import com.cytezo.android.modules.useractivity.data.UserActivityDao_Impl
import com.cytezo.android.modules.useractivity.data.savedsearch.SavedSearchNotificationDao
import com.cytezo.android.modules.useractivity.data.savedsearch.SavedSearchNotificationDao_Impl

/**
 * An in-memory database holding the two activity-centre tables as their entities declare them,
 * so the app's committed DAO implementations run against real SQLite.
 */
class UserActivityTestDatabase : RoomDatabase() {

    /**
     * `lazy` builds each DAO only on first access, after `build()` has set up the database it
     * wraps.
     */
    val userActivityDao: UserActivityDao by lazy { UserActivityDao_Impl(this) }
    val savedSearchNotificationDao: SavedSearchNotificationDao by lazy { SavedSearchNotificationDao_Impl(this) }

    /**
     * Version 1 with matching identity hashes. Schema validation below always passes, so only the
     * CREATE statements decide the columns.
     */
    override fun createOpenDelegate() = object : RoomOpenDelegate(1, "test", "test") {
        override fun createAllTables(connection: SQLiteConnection) {
            // The table and column names, types and nullability must match what the DAO
            // implementations read and write, because nothing checks them against the entities.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `user_activity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`timestamp_ms` INTEGER NOT NULL, `event_type` TEXT NOT NULL, " +
                    "`external_id` INTEGER NOT NULL, `is_read` INTEGER NOT NULL)",
            )
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `saved_search_notification` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`saved_search_id` INTEGER, `property_id` INTEGER NOT NULL, `transaction_type` TEXT NOT NULL, " +
                    "`title` TEXT NOT NULL, `body` TEXT NOT NULL, `type` TEXT NOT NULL, `image_url` TEXT, `price` TEXT)",
            )
        }

        override fun dropAllTables(connection: SQLiteConnection) {}
        override fun onCreate(connection: SQLiteConnection) {}
        // Sets up the invalidation tracker on the opened connection, which the tracker needs
        // before it can report table changes.
        override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
        override fun onPreMigrate(connection: SQLiteConnection) {}
        override fun onPostMigrate(connection: SQLiteConnection) {}
        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
    }

    /**
     * These names must match the tables created above for change notifications to reach observers.
     */
    override fun createInvalidationTracker() =
        InvalidationTracker(this, "user_activity", "saved_search_notification")

    override fun clearAllTables() = performClear(false, "user_activity", "saved_search_notification")

    companion object {
        // Room calls the lambda to create the instance, so no generated database class is needed.
        fun create(context: Context): UserActivityTestDatabase =
            Room.inMemoryDatabaseBuilder(context) { UserActivityTestDatabase() }.build()
    }
}
