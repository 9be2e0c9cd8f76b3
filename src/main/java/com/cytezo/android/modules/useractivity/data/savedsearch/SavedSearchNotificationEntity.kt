/*
 * Room entity holding the details of one saved search notification in the
 * saved_search_notification table.
 */
package com.cytezo.android.modules.useractivity.data.savedsearch

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * uid stays null until the row is inserted, so autoGenerate assigns it; the nullable properties
 * map to nullable columns, and the rest must be present.
 */
@Entity(tableName = SavedSearchNotificationEntity.TABLE_NAME)
data class SavedSearchNotificationEntity(
    @PrimaryKey(autoGenerate = true)
    val uid: Long? = null,
    @ColumnInfo(name = "saved_search_id")
    val savedSearchId: Long?,
    @ColumnInfo(name = "property_id")
    val propertyId: Long,
    @ColumnInfo(name = "transaction_type")
    val transactionType: String,
    val title: String,
    val body: String,
    val type: String,
    @ColumnInfo(name = "image_url")
    val imageUrl: String?,
    val price: String?,
) {
    companion object {
        const val TABLE_NAME = "saved_search_notification"
    }
}
