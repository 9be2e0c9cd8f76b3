/*
 * Pairs a property with its position so both can be passed through a `Parcel`. `writeToParcel`
 * writes the property first and then the position. `CREATOR` reads them back in that same order,
 * so the two must change together or the fields would be read out of step.
 */
package com.cytezo.android.modules.propertysearch.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class PropertyCriteria(val propertyInfo: PropertyInfo, val position: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        propertyInfo.writeToParcel(out, flags)
        out.writeInt(position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyCriteria> = object : Parcelable.Creator<PropertyCriteria> {
            override fun createFromParcel(source: Parcel): PropertyCriteria {
                return PropertyCriteria(PropertyInfo.CREATOR.createFromParcel(source), source.readInt())
            }

            override fun newArray(size: Int): Array<PropertyCriteria?> {
                // Slots start as null, as the `Parcelable` array contract allows.
                return Array(size) { null }
            }
        }
    }
}
