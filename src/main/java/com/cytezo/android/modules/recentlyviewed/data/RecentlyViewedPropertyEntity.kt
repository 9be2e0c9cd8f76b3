/*
 * Room row for one recently viewed property, keyed by id so each property appears at most once.
 * TABLE_NAME is shared with the DAO queries, and only priceQualifier and thumbnailUrl may be null.
 */
package com.cytezo.android.modules.recentlyviewed.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = RecentlyViewedPropertyEntity.TABLE_NAME,
)
data class RecentlyViewedPropertyEntity(
    @PrimaryKey val id: Long,
    val channel: String,
    @ColumnInfo(name = "property_type") val propertyType: String,
    val price: String,
    @ColumnInfo(name = "price_qualifier") val priceQualifier: String?,
    val address: String,
    val bedrooms: Int,
    val bathrooms: Int,
    @ColumnInfo(name = "thumbnail_url") val thumbnailUrl: String?,
    val timestamp: Long,
) {
    companion object {
        const val TABLE_NAME = "recently_viewed_property"
    }
}
