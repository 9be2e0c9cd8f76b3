/*
 * Writes, updates and deletes saved searches through SavedSearchDatabaseRepository on an in-memory
 * Room AppDatabase. It then checks that the read-back equals the expected SavedSearch exactly.
 * Every field must therefore survive SavedSearchEntityMapper and the JSON-backed type converters.
 */
package com.cytezo.android.modules.savedsearch.data.storage

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.modules.localhomepage.data.database.RoomTypeConverters
import com.cytezo.android.utils.database.AppDatabase
import com.cytezo.domain.savesearch.entity.SavedSearch
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedSearchDatabaseRepositoryTest {

    /**
     * Only id and name vary. The other fields, including several lists, are fixed and non-empty,
     * so equality checks the mapping of each field.
     */
    private fun search(id: Long, name: String) = SavedSearch(
        id, name, "Leeds", "LETTING", 0.5, 1, 3, 1, 2, 500, 1_200, "REGION^1", 14, "device",
        listOf("flat"), listOf("garden"), listOf("retirement"), 1, true, "longTerm", listOf("furnished"),
        false, 20L, listOf("FREEHOLD"), true,
    )

    @Test
    fun storedSearchesReadBackAsTheyWereWritten() = runBlocking {
        // The in-memory database is gone once it is closed. RoomTypeConverters is built with an
        // ObjectMapper and registered through addTypeConverter.
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .addTypeConverter(RoomTypeConverters(ObjectMapper()))
            .build()
        val repository = SavedSearchDatabaseRepository(database.savedSearchesDao(), SavedSearchEntityMapper())

        repository.writeAll(listOf(search(1, "first"), search(2, "second")))
        repository.update(search(2, "renamed"))
        // delete takes Int ids, while the searches are built with Long ids.
        repository.delete(listOf(1))

        // After the update and the delete, only id 2 remains, under its new name. getOrThrow turns
        // a failed read into a thrown exception.
        assertEquals(listOf(search(2, "renamed")), repository.get().getOrThrow())
        database.close()
    }
}
