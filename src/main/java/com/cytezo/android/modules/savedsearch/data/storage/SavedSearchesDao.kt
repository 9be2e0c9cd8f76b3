package com.cytezo.android.modules.savedsearch.data.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

private const val TABLE_NAME = SavedSearchEntity.TABLE_NAME

/**
 * The saved searches kept on the device, as SavedSearchStorageRepository reads and writes them.
 */
@Dao
interface SavedSearchesDao {

    @Query("SELECT * FROM $TABLE_NAME")
    suspend fun getAll(): List<SavedSearchEntity>

    /**
     * A search already stored under the same id is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(search: SavedSearchEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(searches: List<SavedSearchEntity>)

    @Update
    suspend fun update(search: SavedSearchEntity)

    @Query("DELETE FROM $TABLE_NAME WHERE id IN (:ids)")
    suspend fun delete(ids: List<Int>)

    @Query("DELETE FROM $TABLE_NAME")
    suspend fun deleteAll()
}
