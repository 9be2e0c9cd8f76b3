package com.cytezo.android.modules.notification.data.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * When matches of one saved search were last fetched with success, in epoch milliseconds; the next
 * pull asks for the matches since then.
 */
@Entity(tableName = SavedSearchMatchEntity.TABLE_NAME)
data class SavedSearchMatchEntity(
    @PrimaryKey @ColumnInfo(name = "saved_search_id") val savedSearchId: Long,
    @ColumnInfo(name = "last_successful_notification_millis") val lastSuccessfulNotificationMillis: Long,
) {
    companion object {
        const val TABLE_NAME = "saved_search_match"
    }
}
