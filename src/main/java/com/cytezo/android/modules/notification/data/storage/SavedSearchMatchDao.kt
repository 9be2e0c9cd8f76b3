package com.cytezo.android.modules.notification.data.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

private const val TABLE_NAME = SavedSearchMatchEntity.TABLE_NAME

@Dao
interface SavedSearchMatchDao {

    @Query("SELECT * FROM $TABLE_NAME WHERE saved_search_id = :savedSearchId")
    suspend fun get(savedSearchId: Long): SavedSearchMatchEntity?

    /**
     * One row per saved search: a new time replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(match: SavedSearchMatchEntity)
}
