/*
 * Describes which map screen to open and the data it needs, as a closed set of Parcelable variants
 * that can cross process or state-restore boundaries. Each variant writes its own fields in
 * writeToParcel and reads them back in its CREATOR's createFromParcel. A Parcel holds values in
 * sequence with no field names, so each pair must use the same order and types. Required fields
 * are read with non-null assertions, so a parcel without them fails with a NullPointerException
 * instead of producing a partial object.
 */
package com.cytezo.android.modules.map.domain

import android.os.Parcel
import android.os.Parcelable
import com.cytezo.domain.branch.BranchDetails
import com.cytezo.domain.property.Location
import com.cytezo.domain.property.Property
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.savesearch.entity.SavedSearchParams

sealed class MapType : Parcelable {

    data class Search(
        val searchID: String,
        val criteria: PropertySearchCriteria,
        val savedSearchParams: SavedSearchParams,
        val initialSortType: SortType?,
    ) : MapType() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Search> {
                // Reads a string, two parcelables, then a serializable, mirroring writeToParcel.
                // Search's class loader is passed so nested Parcelable classes can be resolved.
                override fun createFromParcel(parcel: Parcel) = Search(
                    searchID = parcel.readString()!!,
                    criteria = parcel.readParcelable(Search::class.java.classLoader)!!,
                    savedSearchParams = parcel.readParcelable(Search::class.java.classLoader)!!,
                    initialSortType = parcel.readSerializable() as SortType?,
                )

                override fun newArray(size: Int): Array<Search?> = arrayOfNulls(size)
            }
        }

        /**
         * Zero means the parcel carries no file descriptors. Each variant returns the same value.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(searchID)
            dest.writeParcelable(criteria, flags)
            dest.writeParcelable(savedSearchParams, flags)
            dest.writeSerializable(initialSortType)
        }
    }

    data object SavedProperties : MapType() {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedProperties> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // Skip the placeholder value; the object carries no state
                readInt()
                SavedProperties
            }

            override fun newArray(size: Int): Array<SavedProperties?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Placeholder value; the object carries no state
            dest.writeInt(1)
        }
    }

    data class PropertyDetails(val location: Location, val property: Property) : MapType() {

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<PropertyDetails> {
                // Location is read before property, matching the two writes below. Swapping either
                // side would hand each field the other's bytes.
                override fun createFromParcel(parcel: Parcel) = PropertyDetails(
                    location = parcel.readParcelable(PropertyDetails::class.java.classLoader)!!,
                    property = parcel.readParcelable(PropertyDetails::class.java.classLoader)!!,
                )

                override fun newArray(size: Int): Array<PropertyDetails?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(location, flags)
            dest.writeParcelable(property, flags)
        }
    }

    data class EnquiryDetails(
        val location: Location,
        val propertyId: Long,
        val channel: Channel,
    ) : MapType() {

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<EnquiryDetails> {
                override fun createFromParcel(parcel: Parcel) = EnquiryDetails(
                    location = parcel.readParcelable(EnquiryDetails::class.java.classLoader)!!,
                    propertyId = parcel.readLong(),
                    channel = enumValueOf(parcel.readString()!!),
                )

                override fun newArray(size: Int): Array<EnquiryDetails?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(location, flags)
            dest.writeLong(propertyId)
            // Storing the name rather than the ordinal ties the parcel to constant names, not to
            // their declaration order.
            dest.writeString(channel.name)
        }
    }

    data class SoldProperty(
        val latitude: Double,
        val longitude: Double,
        val isApproximateLocation: Boolean,
    ) : MapType() {

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<SoldProperty> {
                override fun createFromParcel(parcel: Parcel) = SoldProperty(
                    latitude = parcel.readDouble(),
                    longitude = parcel.readDouble(),
                    isApproximateLocation = parcel.readInt() != 0,
                )

                override fun newArray(size: Int): Array<SoldProperty?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(latitude)
            dest.writeDouble(longitude)
            // Writes 1 or 0 so the read side's nonzero test recovers the flag.
            dest.writeInt(if (isApproximateLocation) 1 else 0)
        }
    }

    data class BranchLocation(val branch: BranchDetails) : MapType() {

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<BranchLocation> {
                override fun createFromParcel(parcel: Parcel) = BranchLocation(
                    branch = parcel.readParcelable(BranchLocation::class.java.classLoader)!!,
                )

                override fun newArray(size: Int): Array<BranchLocation?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(branch, flags)
        }
    }

    data class PropertyList(val listTitle: String) : MapType() {

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<PropertyList> {
                override fun createFromParcel(parcel: Parcel) = PropertyList(
                    listTitle = parcel.readString()!!,
                )

                override fun newArray(size: Int): Array<PropertyList?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(listTitle)
        }
    }
}
