/*
 * Bundles a location, a channel and filters into the criteria for one property search and parcels
 * them as a single unit. The location and filters write themselves into the same Parcel in
 * sequence, with the channel name between them, and are read back in that order.
 */
package com.cytezo.android.modules.propertysearch.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.cytezo.android.modules.locationsearch.domain.entity.SearchableLocation

data class PropertySearchCriteria(
    val location: SearchableLocation,
    val channel: Channel,
    val filters: PropertySearchFilters
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The nested objects append to the shared parcel, so this order of location, then channel,
     * then filters is the order createFromParcel must consume.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        location.writeToParcel(dest, flags)
        dest.writeString(channel.name)
        filters.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertySearchCriteria> =
            object : Parcelable.Creator<PropertySearchCriteria> {
                // Each nested CREATOR reads only its own fields and leaves the parcel positioned
                // at the next value.
                override fun createFromParcel(source: Parcel): PropertySearchCriteria =
                    PropertySearchCriteria(
                        location = SearchableLocation.CREATOR.createFromParcel(source),
                        channel = Channel.valueOf(source.readString()!!),
                        filters = PropertySearchFilters.CREATOR.createFromParcel(source)
                    )

                override fun newArray(size: Int): Array<PropertySearchCriteria?> =
                    arrayOfNulls(size)
            }
    }
}
