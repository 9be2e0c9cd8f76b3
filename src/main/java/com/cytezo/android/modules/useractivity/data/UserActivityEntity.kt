/*
 * One activity row: a null id lets Room generate the key on insert, timestampMs orders observeAll
 * and drives stale pruning, and isRead is stored as 0 or 1.
 */
package com.cytezo.android.modules.useractivity.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = UserActivityEntity.TABLE_NAME)
data class UserActivityEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    @ColumnInfo(name = "timestamp_ms") val timestampMs: Long,
    @ColumnInfo(name = "event_type") val eventType: String,
    @ColumnInfo(name = "external_id") val externalId: Long,
    @ColumnInfo(name = "is_read") val isRead: Boolean
) {
    companion object {
        const val TABLE_NAME = "user_activity"
    }
}
