/*
 * Carries the inputs a property-list modal needs through a Parcel, writing and reading the fields
 * in one fixed order. Enums travel as their constant names, the two booleans as 1 or 0 ints, and
 * the lists as a count followed by each item's own parcel form.
 */
package com.cytezo.android.modules.saved.listmodal.view

import android.os.Parcel
import android.os.Parcelable
import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListUi
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName

data class PropertyListModalConfig(
    val screenName: ScreenName,
    val channel: ScreenChannel,
    val propertyId: Long,
    val propertyWasFavourited: Boolean,
    val maxListsReached: Boolean,
    val lists: List<PropertyListUi>,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name is read back with valueOf, so renaming a constant makes reading a parcel
        // written with the old name throw.
        dest.writeString(screenName.name)
        dest.writeString(channel.name)
        dest.writeLong(propertyId)
        dest.writeInt(if (propertyWasFavourited) 1 else 0)
        dest.writeInt(if (maxListsReached) 1 else 0)
        // The count goes first so the reader knows how many items follow, and createFromParcel
        // must read in exactly this order.
        dest.writeInt(lists.size)
        lists.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PropertyListModalConfig> {
            override fun createFromParcel(parcel: Parcel) = PropertyListModalConfig(
                screenName = ScreenName.valueOf(parcel.readString()!!),
                channel = ScreenChannel.valueOf(parcel.readString()!!),
                propertyId = parcel.readLong(),
                propertyWasFavourited = parcel.readInt() != 0,
                maxListsReached = parcel.readInt() != 0,
                lists = List(parcel.readInt()) { PropertyListUi.CREATOR.createFromParcel(parcel) },
            )

            override fun newArray(size: Int) = arrayOfNulls<PropertyListModalConfig?>(size)
        }
    }
}
