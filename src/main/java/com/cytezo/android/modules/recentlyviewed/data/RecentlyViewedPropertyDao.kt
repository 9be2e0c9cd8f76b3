/*
 * Room queries for the recently viewed table: insert one row, stream all rows newest first, keep
 * only the newest rows, and delete everything.
 */
package com.cytezo.android.modules.recentlyviewed.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

private const val TABLE_NAME = RecentlyViewedPropertyEntity.TABLE_NAME

@Dao
interface RecentlyViewedPropertyDao {

    /**
     * REPLACE overwrites the row that has the same id, so viewing a property again refreshes its
     * timestamp and moves it to the front.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: RecentlyViewedPropertyEntity)

    @Query("SELECT * FROM $TABLE_NAME ORDER BY timestamp DESC")
    fun observe(): Flow<List<RecentlyViewedPropertyEntity>>

    /**
     * With max = 20 and 25 rows, the 5 rows with the oldest timestamps are deleted.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE id NOT IN (SELECT id FROM $TABLE_NAME ORDER BY timestamp DESC LIMIT :max)")
    suspend fun trimTo(max: Int)

    @Query("DELETE FROM $TABLE_NAME")
    suspend fun clear()
}
