/*
 * Room access to the user_activity table: insert returns the new row id, the two flows emit again
 * when the table changes, and the updates set is_read to 1. Pruning pairs getStaleActivities,
 * which picks the rows to drop, with deleteByIds on their ids.
 */
package com.cytezo.android.modules.useractivity.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface UserActivityDao {
    @Insert
    suspend fun insert(entity: UserActivityEntity): Long

    @Query("SELECT * FROM user_activity ORDER BY timestamp_ms DESC")
    fun observeAll(): Flow<List<UserActivityEntity>>

    @Query("""
    SELECT EXISTS(
        SELECT 1
        FROM user_activity
        WHERE is_read = 0
    )
    """)
    fun observeHasUnread(): Flow<Boolean>

    /**
     * Activities older than [twoWeeksAgoMs], or not among the newest [limit] activities.
     */
    @Query("""
        SELECT * FROM user_activity 
        WHERE timestamp_ms < :twoWeeksAgoMs 
        OR id NOT IN (
            SELECT id FROM user_activity 
            ORDER BY timestamp_ms DESC 
            LIMIT :limit
        )
        """)
    /**
     * With 600 recent rows and limit 500, the 100 oldest are returned; a row older than the cutoff
     * is returned even when it is among the newest.
     */
    suspend fun getStaleActivities(twoWeeksAgoMs: Long, limit: Int = MAX_ACTIVITIES): List<UserActivityEntity>

    @Query("UPDATE user_activity SET is_read = 1 WHERE id = :id")
    suspend fun markAsRead(id: Long)

    @Query("UPDATE user_activity SET is_read = 1 WHERE is_read = 0")
    suspend fun markAllAsRead()

    @Query("DELETE FROM user_activity WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>)

    @Query("DELETE FROM user_activity")
    suspend fun clear()

    companion object {
        const val MAX_ACTIVITIES = 500
    }
}
