package com.cytezo.android.modules.mis.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A local homepage view not yet sent to the listings statistics. The same view saved twice is kept
 * once: the unique key is every column but the id.
 */
@Entity(
    tableName = LocalHomepageViewEntity.TABLE_NAME,
    indices = [
        androidx.room.Index(
            value = ["view_type", "customer_id", "location_id", "advert_id", "position"],
            unique = true,
        ),
    ],
)
data class LocalHomepageViewEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    @ColumnInfo(name = "view_type") val viewType: String,
    @ColumnInfo(name = "customer_id") val customerId: Long,
    @ColumnInfo(name = "location_id") val locationId: String?,
    @ColumnInfo(name = "advert_id") val advertId: Long,
    @ColumnInfo(name = "position") val position: Int,
) {
    companion object {
        const val TABLE_NAME = "mis_local_homepage_view"
    }
}
