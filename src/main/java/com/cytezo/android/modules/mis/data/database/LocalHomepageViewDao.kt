/*
 * Room DAO for stored local homepage views. Insert adds a row, getOldest reads a batch, and
 * deleteByIds removes rows by their ids.
 */
package com.cytezo.android.modules.mis.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LocalHomepageViewDao {

    /**
     * A view already waiting to be sent is not saved again.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(view: LocalHomepageViewEntity)

    /**
     * Returns at most limit rows in ascending id order, or fewer when the table holds fewer.
     */
    @Query("SELECT * FROM mis_local_homepage_view ORDER BY id ASC LIMIT :limit")
    suspend fun getOldest(limit: Int): List<LocalHomepageViewEntity>

    /**
     * An empty list matches no rows, so nothing is deleted.
     */
    @Query("DELETE FROM mis_local_homepage_view WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>)
}
