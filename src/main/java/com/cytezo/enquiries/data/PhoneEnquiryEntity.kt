/*
 * Room row recording one called property. Because the id is the primary key, each property has at
 * most one row.
 */
package com.cytezo.enquiries.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PhoneEnquiryEntity.TABLE_NAME)
internal data class PhoneEnquiryEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "timestamp") val timestamp: Long
) {
    companion object {
        const val TABLE_NAME = "phone_enquiry"
    }
}
