/*
 * Room DAO for saved search notification detail rows. Insert replaces any row with the same uid
 * and returns its row id. The other queries select rows by uid, delete rows by uid, or delete all
 * rows.
 */
package com.cytezo.android.modules.useractivity.data.savedsearch

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SavedSearchNotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notification: SavedSearchNotificationEntity): Long

    @Query("SELECT * FROM saved_search_notification WHERE uid IN (:ids)")
    suspend fun getByIds(ids: List<Long>): List<SavedSearchNotificationEntity>

    @Query("DELETE FROM saved_search_notification")
    suspend fun clear()

    @Query("DELETE FROM saved_search_notification WHERE uid IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>)
}
