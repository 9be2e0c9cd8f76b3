/*
 * Checks the app database against real SQLite in two ways. First, a file built with raw SQL at
 * user version 14, holding one user_activity row, is opened through Room with migrations; the row
 * must survive and the saved-search match table must accept writes. Second, an in-memory database
 * checks how the local-homepage view DAO queues duplicate rows. Both builders are given a
 * type-converter instance built over a Jackson ObjectMapper.
 */
package com.cytezo.android.utils.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.modules.localhomepage.data.database.RoomTypeConverters
import com.cytezo.android.modules.mis.data.database.LocalHomepageViewEntity
import com.cytezo.android.modules.notification.data.storage.SavedSearchMatchEntity
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun anOlderDatabaseIsMigratedKeepingItsRows() = runBlocking {
        // The database directory may not exist yet, so its parent is created before SQLite opens
        // the file.
        val file = context.getDatabasePath("migrated-database")
        file.parentFile!!.mkdirs()
        // `use` closes the raw connection, so Room opens the file afresh.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL(
                "CREATE TABLE `user_activity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `timestamp_ms` INTEGER NOT NULL, " +
                    "`event_type` TEXT NOT NULL, `external_id` INTEGER NOT NULL, `is_read` INTEGER NOT NULL)",
            )
            old.execSQL("INSERT INTO user_activity (timestamp_ms, event_type, external_id, is_read) VALUES (1000, 'match', 42, 0)")
            // Room reads this user version and runs the registered migrations starting from 14.
            old.version = 14
        }

        val database = Room.databaseBuilder(context, AppDatabase::class.java, file.path)
            .addTypeConverter(RoomTypeConverters(ObjectMapper()))
            .addMigrations(MIGRATION_13_14, MIGRATION_14_15)
            .build()

        // The row inserted by raw SQL reads back through the DAO with external id 42.
        assertEquals(listOf(42L), database.userActivityDao().observeAll().first().map { it.externalId })
        database.savedSearchMatchDao().insert(SavedSearchMatchEntity(7, 500))
        // Reading 500 back under key 7 shows the migrated table accepts and returns writes.
        assertEquals(500L, database.savedSearchMatchDao().get(7)!!.lastSuccessfulNotificationMillis)
        database.close()
    }

    @Test
    fun aLocalHomepageViewAlreadyWaitingIsNotQueuedTwice() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
            .addTypeConverter(RoomTypeConverters(ObjectMapper()))
            .build()
        val dao = database.viewDao()
        val view = LocalHomepageViewEntity(viewType = "REGULAR", customerId = 5, locationId = "REGION^1", advertId = 9, position = 0)

        dao.insert(view)
        // An identical second insert, which this test expects to leave a single queued row.
        dao.insert(view)
        // Differs only in position, so it becomes a separate queued row.
        dao.insert(view.copy(position = 1))

        // Asks for at most 10 of the oldest rows. Positions [0, 1] mean the duplicate was not
        // queued.
        val queued = dao.getOldest(10)
        assertEquals(listOf(0, 1), queued.map { it.position })
        // `id` is nullable on the entity; the rows read back carry the ids assigned on insert.
        dao.deleteByIds(listOf(queued.first().id!!))
        // After the first row is deleted, only the position-1 row remains.
        assertEquals(listOf(1), dao.getOldest(10).map { it.position })
        database.close()
    }
}
