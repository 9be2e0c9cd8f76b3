package com.cytezo.android.modules.mis.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A listing seen in the results and not yet sent to the listings statistics. A null id makes
 * SQLite assign the row id on insert.
 */
@Entity(tableName = PropertySummaryViewEntity.TABLE_NAME)
data class PropertySummaryViewEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    @ColumnInfo(name = "property_id") val propertyId: Long,
    @ColumnInfo(name = "branch_id") val branchId: Long,
    @ColumnInfo(name = "transaction_type") val transactionType: String,
    @ColumnInfo(name = "is_premium") val isPremium: Boolean,
    @ColumnInfo(name = "country_code") val countryCode: String,
    @ColumnInfo(name = "is_fcl_customer") val isFCLCustomer: Boolean,
    @ColumnInfo(name = "has_brand_plus") val hasBrandPlus: Boolean,
    @ColumnInfo(name = "timestamp_ms") val timestampMs: Long,
) {
    companion object {
        const val TABLE_NAME = "mis_property_summary_view"
    }
}
