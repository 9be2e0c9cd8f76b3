package com.cytezo.android.modules.savedsearch.data.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per saved search of the signed-in user, keyed by the search's server id. The lists are
 * stored as JSON text through RoomTypeConverters.
 */
@Entity(tableName = SavedSearchEntity.TABLE_NAME)
data class SavedSearchEntity(
    @PrimaryKey val id: Long,
    val name: String?,
    val locationName: String?,
    val transactionType: String?,
    val radius: Double?,
    val minBedrooms: Long?,
    val maxBedrooms: Long?,
    val minBathrooms: Int?,
    val maxBathrooms: Int?,
    val minPrice: Long?,
    val maxPrice: Long?,
    val locationIdentifier: String?,
    val maxDaysSinceAdded: Int?,
    val updateUniqueDeviceId: String?,
    val propertyTypes: List<String>?,
    val mustHave: List<String>?,
    val dontShow: List<String>?,
    val frequency: Int?,
    val includeLetAgreed: Boolean?,
    val letType: String?,
    val furnishTypes: List<String>?,
    val includeSSTC: Boolean?,
    val createDate: Long?,
    val tenureTypes: List<String>?,
    val pushNotificationsEnabled: Boolean,
) {
    companion object {
        const val TABLE_NAME = "saved_search"
    }
}
