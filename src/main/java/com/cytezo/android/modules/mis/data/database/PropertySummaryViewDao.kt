package com.cytezo.android.modules.mis.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface PropertySummaryViewDao {

    @Insert
    suspend fun insertAll(views: List<PropertySummaryViewEntity>)

    /**
     * The oldest views first, at most [limit] of them: one request's worth.
     */
    @Query("SELECT * FROM mis_property_summary_view ORDER BY timestamp_ms ASC, id ASC LIMIT :limit")
    suspend fun getOldest(limit: Int): List<PropertySummaryViewEntity>

    @Query("DELETE FROM mis_property_summary_view WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>)
}
