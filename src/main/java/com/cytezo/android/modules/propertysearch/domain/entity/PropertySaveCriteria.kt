/*
 * Carries a property id and its saved flag through Android Parcels, writing both and reading them
 * back in the same order.
 */
package com.cytezo.android.modules.propertysearch.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class PropertySaveCriteria(
    val propertyId: Long,
    val isSaved: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(propertyId)
            // The flag is stored as an int, 1 or 0, and read back as true for any nonzero value.
            writeInt(if (isSaved) 1 else 0)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PropertySaveCriteria> {

            // Reads the fields in the order writeToParcel writes them, long then int, so changing
            // either side alone would garble both values.
            override fun createFromParcel(source: Parcel): PropertySaveCriteria = with(source) {
                PropertySaveCriteria(
                    propertyId = readLong(),
                    isSaved = readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<PropertySaveCriteria?> {
                return arrayOfNulls(size)
            }
        }
    }
}
