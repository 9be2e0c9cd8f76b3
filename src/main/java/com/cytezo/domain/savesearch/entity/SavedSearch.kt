/*
 * Holds the filters of a saved property search and converts them to and from an Android Parcel.
 * writeToParcel writes every field in a fixed order, and each nullable number or Boolean gets an
 * int presence flag first: 0 means null, and 1 means a value follows. Creator.createFromParcel
 * reads the same sequence in the same order and rebuilds the data class. The two methods share no
 * state but must agree exactly on field order and encoding, and CREATOR exposes the Creator to the
 * framework.
 */
package com.cytezo.domain.savesearch.entity

import android.os.Parcel
import android.os.Parcelable

@Deprecated(
    "Will be removed when legacy saved searches is deprecated." +
        "This object is being used as a Domain-level object for different use cases and as a request DTO." +
        "Should use SavedSearchDomain for domain-level requirements, a new request DTO " +
        "should be added when refactoring."
)
/**
 * Every field is nullable except pushNotificationsEnabled. createDate defaults to 1L only when a
 * caller omits it, so it is null only when null is passed explicitly or when it is read back from
 * a parcel whose flag is 0.
 */
data class SavedSearch(
    val id: Long?,
    val name: String?,
    val locationName: String?,
    val transactionType: String?,
    val radius: Double?,
    val minBedrooms: Long?,
    val maxBedrooms: Long?,
    val minBathrooms: Int?,
    val maxBathrooms: Int?,
    val minPrice: Long?,
    val maxPrice: Long?,
    val locationIdentifier: String?,
    val maxDaysSinceAdded: Int?,
    val updateUniqueDeviceId: String?,
    val propertyTypes: List<String>?,
    val mustHave: List<String>?,
    val dontShow: List<String>?,
    val frequency: Int?,
    val includeLetAgreed: Boolean?,
    val letType: String?,
    val furnishTypes: List<String>?,
    val includeSSTC: Boolean?,
    val createDate: Long? = 1L,
    val tenureTypes: List<String>?,
    val pushNotificationsEnabled: Boolean
) : Parcelable {

    /**
     * Returning 0 declares that the written contents hold no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel value for value. If a field is added, its write
     * and read must go in at the same position, or every later read shifts. For example, id = 42
     * writes int 1 then long 42, while a null id writes only int 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        // Strings are written directly because writeString records null itself, so no presence
        // flag is needed.
        dest.writeString(name)
        dest.writeString(locationName)
        dest.writeString(transactionType)
        if (radius == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(radius)
        }
        if (minBedrooms == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(minBedrooms)
        }
        if (maxBedrooms == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(maxBedrooms)
        }
        if (minBathrooms == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minBathrooms)
        }
        if (maxBathrooms == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxBathrooms)
        }
        if (minPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(minPrice)
        }
        if (maxPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(maxPrice)
        }
        dest.writeString(locationIdentifier)
        if (maxDaysSinceAdded == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxDaysSinceAdded)
        }
        dest.writeString(updateUniqueDeviceId)
        // writeStringList also records a null list, and createStringArrayList gives null back for
        // it, so lists skip the flag as well.
        dest.writeStringList(propertyTypes)
        dest.writeStringList(mustHave)
        dest.writeStringList(dontShow)
        if (frequency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(frequency)
        }
        if (includeLetAgreed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A nullable Boolean takes two ints: the presence flag, then 1 or 0. For example,
            // false writes 1 then 0, and null writes only 0.
            dest.writeInt(if (includeLetAgreed) 1 else 0)
        }
        dest.writeString(letType)
        dest.writeStringList(furnishTypes)
        if (includeSSTC == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (includeSSTC) 1 else 0)
        }
        if (createDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createDate)
        }
        dest.writeStringList(tenureTypes)
        // This non-null Boolean is a single int with no presence flag, and it is the last value
        // written.
        dest.writeInt(if (pushNotificationsEnabled) 1 else 0)
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<SavedSearch> {

        override fun createFromParcel(parcel: Parcel): SavedSearch {
            // Each nullable number reads its flag first. A flag of 0 yields null without consuming
            // any value, which keeps the following reads aligned.
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val name = parcel.readString()
            val locationName = parcel.readString()
            val transactionType = parcel.readString()
            val radius = if (parcel.readInt() == 0) null else parcel.readDouble()
            val minBedrooms = if (parcel.readInt() == 0) null else parcel.readLong()
            val maxBedrooms = if (parcel.readInt() == 0) null else parcel.readLong()
            val minBathrooms = if (parcel.readInt() == 0) null else parcel.readInt()
            val maxBathrooms = if (parcel.readInt() == 0) null else parcel.readInt()
            val minPrice = if (parcel.readInt() == 0) null else parcel.readLong()
            val maxPrice = if (parcel.readInt() == 0) null else parcel.readLong()
            val locationIdentifier = parcel.readString()
            val maxDaysSinceAdded = if (parcel.readInt() == 0) null else parcel.readInt()
            val updateUniqueDeviceId = parcel.readString()
            val propertyTypes = parcel.createStringArrayList()
            val mustHave = parcel.createStringArrayList()
            val dontShow = parcel.createStringArrayList()
            val frequency = if (parcel.readInt() == 0) null else parcel.readInt()
            val includeLetAgreed = if (parcel.readInt() == 0) {
                null
            } else {
                // Any nonzero int reads back as true.
                parcel.readInt() != 0
            }
            val letType = parcel.readString()
            // The list read here is passed to the constructor as furnishTypes.
            val furnishType = parcel.createStringArrayList()
            val includeSSTC = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            // The condition is inverted compared with the other fields, but it means the same
            // thing. A flag of 0 yields null here, not the default 1L, because the value is always
            // passed explicitly.
            val createDate = if (parcel.readInt() != 0) {
                parcel.readLong()
            } else {
                null
            }
            val tenureTypes = parcel.createStringArrayList()
            val pushNotificationsEnabled = parcel.readInt() != 0

            return SavedSearch(
                id,
                name,
                locationName,
                transactionType,
                radius,
                minBedrooms,
                maxBedrooms,
                minBathrooms,
                maxBathrooms,
                minPrice,
                maxPrice,
                locationIdentifier,
                maxDaysSinceAdded,
                updateUniqueDeviceId,
                propertyTypes,
                mustHave,
                dontShow,
                frequency,
                includeLetAgreed,
                letType,
                furnishType,
                includeSSTC,
                createDate,
                tenureTypes,
                pushNotificationsEnabled
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<SavedSearch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedSearch> = Creator()
    }
}
