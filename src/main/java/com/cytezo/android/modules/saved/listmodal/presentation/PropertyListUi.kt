/*
 * Holds one list's display data and membership flags and sends them through a Parcel.
 * writeToParcel and createFromParcel handle the eight fields in the same fixed order.
 */
package com.cytezo.android.modules.saved.listmodal.presentation

import android.os.Parcel
import android.os.Parcelable
import com.cytezo.domain.savedproperty.ListCollaborationType

data class PropertyListUi(
    val id: String,
    val name: String,
    val description: String,
    val isFavourites: Boolean,
    val type: ListCollaborationType,
    val previewUrl: String?,
    val propertyIsInList: Boolean,
    val listFull: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isFavourites) 1 else 0)
        // The enum is stored by its name, and valueOf throws IllegalArgumentException if the name
        // matches no constant.
        dest.writeString(type.name)
        // previewUrl may be null, so it is read back without a non-null assertion.
        dest.writeString(previewUrl)
        dest.writeInt(if (propertyIsInList) 1 else 0)
        dest.writeInt(if (listFull) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PropertyListUi> {
        override fun createFromParcel(parcel: Parcel): PropertyListUi {
            return PropertyListUi(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                isFavourites = parcel.readInt() != 0,
                type = ListCollaborationType.valueOf(parcel.readString()!!),
                previewUrl = parcel.readString(),
                propertyIsInList = parcel.readInt() != 0,
                listFull = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PropertyListUi?> {
            return arrayOfNulls(size)
        }
    }
}
