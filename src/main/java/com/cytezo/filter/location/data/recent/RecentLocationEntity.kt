/*
 * Defines the Room row for one saved recent location, stored in the table named by the companion
 * constant. The id primary key combines the location identifier with the search type, and only id
 * and searchType are non-null.
 */
package com.cytezo.filter.location.data.recent

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = RecentLocationEntity.TABLE_NAME)
@Keep
internal data class RecentLocationEntity(
    @PrimaryKey
    @ColumnInfo("id")
    val id: String,
    @ColumnInfo("name")
    val name: String?,
    @ColumnInfo("create_date")
    val createDate: Long?,
    @ColumnInfo("search_name")
    val searchName: String?,
    @ColumnInfo("latitude")
    val latitude: Double?,
    @ColumnInfo("longitude")
    val longitude: Double?,
    @ColumnInfo("search_type")
    val searchType: Int,
) {
    companion object {
        const val TABLE_NAME = "recent_location"
    }
}
