/*
 * Gives Room access to the recent-location table through one-shot and observed reads of every row,
 * insert, bulk delete, a full clear and a street purge. Neither read has an ORDER BY, so callers
 * do their own filtering and limiting.
 */
package com.cytezo.filter.location.data.recent

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

private const val TABLE_NAME = "recent_location"

@Dao
internal interface RecentLocationDao {
    @Query("SELECT * FROM $TABLE_NAME")
    suspend fun all(): List<RecentLocationEntity>

    @Query("SELECT * FROM $TABLE_NAME")
    fun observe(): Flow<List<RecentLocationEntity>>

    /**
     * REPLACE overwrites the row with the same id, so saving a location again updates its row
     * instead of adding another.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(recentLocation: RecentLocationEntity)

    @Delete
    suspend fun delete(recentLocations: List<RecentLocationEntity>)

    @Query("DELETE FROM $TABLE_NAME")
    suspend fun clear()

    /**
     * Deletes the street rows, whose ids start with the street identifier, of every search type.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE id LIKE 'STREET%'")
    suspend fun deleteAllStreets()
}
