/*
 * Holds a property search query, turns it into string query parameters for the search endpoint,
 * and writes it to and rebuilds it from an Android Parcel. toMap turns every field into text,
 * joins sets with commas and drops entries that come out as "null" or empty, so unset filters
 * never reach the request. writeToParcel and createFromParcel share one field order. A nullable
 * number or enum goes behind a 1/0 presence flag, a set goes behind its size, and every enum
 * travels by its name.
 */
package com.cytezo.android.modules.propertysearch.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.cytezo.android.arch.Mappable
import com.cytezo.android.modules.propertysearch.data.network.SortBy
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.propertysearch.FurnishType
import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.android.utils.StringUtil

/**
 * API request to the property search API endpoint
 */
data class PropertySearchRequest(
    val locationIdentifier: String? = null,
    val channel: Channel? = null,
    val radius: Double = 0.0,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val minBedrooms: Int? = null,
    val maxBedrooms: Int? = null,
    val daysSinceAdded: Int? = null,
    val sortBy: SortBy? = null,
    val includeUnavailable: Boolean = false,
    val furnishTypes: Set<FurnishType> = setOf(),
    val propertyTypes: Set<PropertyType> = setOf(),
    val searchLetType: String? = null,
    val propertyIncludes: Set<PropertyCharacteristic> = setOf(),
    val propertyExcludes: Set<PropertyCharacteristic> = setOf(),
    val page: Int = 1,
    val perPage: Int = DEFAULT_PER_PAGE
) : Mappable, Parcelable {

    /**
     * Every value passes through a string template, so a null field becomes the text "null". For
     * example, minPrice = null maps to "null" and is filtered out, while radius 0.0 stays as "0.0"
     * because it cannot be null. Several keys differ from the property names: perPage is sent as
     * numberOfPropertiesPerPage, daysSinceAdded as maxDaysSinceAdded, propertyIncludes as mustHave
     * and propertyExcludes as dontShow.
     */
    override fun toMap(): Map<String, String> = mapOf(
        "locationIdentifier" to "$locationIdentifier",
        "channel" to "$channel",
        "page" to "$page",
        "numberOfPropertiesPerPage" to "$perPage",
        "radius" to "$radius",
        "minPrice" to "$minPrice",
        "maxPrice" to "$maxPrice",
        "minBedrooms" to "$minBedrooms",
        "maxBedrooms" to "$maxBedrooms",
        "maxDaysSinceAdded" to "${daysSinceAdded}",
        "sortBy" to "$sortBy",
        "includeUnavailableProperties" to "$includeUnavailable",
        "furnishTypes" to asCommaSeparatedList(furnishTypes),
        "propertyTypes" to asCommaSeparatedList(propertyTypes),
        "mustHave" to asCommaSeparatedList(propertyIncludes),
        "dontShow" to asCommaSeparatedList(propertyExcludes),
        "searchLetType" to "$searchLetType"
    ).filterNot {
        // An empty set joins to "", so empty filters are omitted, and a locationIdentifier of ""
        // is dropped the same way.
        it.value == "null" || it.value == ""
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel field by field. A new
     * field needs its write and its read at the same position in both, or every later value is
     * read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationIdentifier)
        // Writes flag 1 followed by the enum name, or flag 0 alone, so the reader checks the flag
        // before it consumes a string.
        if (channel != null) {
            parcel.writeInt(1)
            parcel.writeString(channel.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeDouble(radius)

        // Writing a flag before the value keeps null and 0 apart after a round trip: minPrice 0
        // writes 1 then 0, while null writes only 0.
        if (minPrice != null) {
            parcel.writeInt(1)
            parcel.writeInt(minPrice)
        } else {
            parcel.writeInt(0)
        }
        if (maxPrice != null) {
            parcel.writeInt(1)
            parcel.writeInt(maxPrice)
        } else {
            parcel.writeInt(0)
        }
        if (minBedrooms != null) {
            parcel.writeInt(1)
            parcel.writeInt(minBedrooms)
        } else {
            parcel.writeInt(0)
        }
        if (maxBedrooms != null) {
            parcel.writeInt(1)
            parcel.writeInt(maxBedrooms)
        } else {
            parcel.writeInt(0)
        }
        if (daysSinceAdded != null) {
            parcel.writeInt(1)
            parcel.writeInt(daysSinceAdded)
        } else {
            parcel.writeInt(0)
        }
        if (sortBy != null) {
            parcel.writeInt(1)
            parcel.writeString(sortBy.name)
        } else {
            parcel.writeInt(0)
        }
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (includeUnavailable) 1 else 0)

        // The count comes before the names so the reader knows how many strings to consume, and an
        // empty set writes only 0.
        parcel.writeInt(furnishTypes.size)
        furnishTypes.forEach { parcel.writeString(it.name) }

        parcel.writeInt(propertyTypes.size)
        propertyTypes.forEach { parcel.writeString(it.name) }

        // Written without a presence flag, because Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(searchLetType)

        parcel.writeInt(propertyIncludes.size)
        propertyIncludes.forEach { parcel.writeString(it.name) }

        parcel.writeInt(propertyExcludes.size)
        propertyExcludes.forEach { parcel.writeString(it.name) }

        parcel.writeInt(page)
        parcel.writeInt(perPage)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires. It also holds DEFAULT_PER_PAGE, the constructor's default for perPage.
     */
    companion object CREATOR : Parcelable.Creator<PropertySearchRequest> {
        const val DEFAULT_PER_PAGE = 25

        override fun createFromParcel(parcel: Parcel): PropertySearchRequest {

            val locationIdentifier = parcel.readString()
            // If the stored name does not match a Channel constant, valueOf throws
            // IllegalArgumentException, and the !! throws if the string read back is null.
            val channel = if (parcel.readInt() != 0) {
                Channel.valueOf(parcel.readString()!!)
            } else {
                null
            }

            val radius = parcel.readDouble()

            val minPrice = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            val maxPrice = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            val minBedrooms = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            val maxBedrooms = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            val daysSinceAdded = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            val sortBy = if (parcel.readInt() != 0) {
                SortBy.valueOf(parcel.readString()!!)
            } else {
                null
            }

            val includeUnavailable = parcel.readInt() != 0

            // Counts down from the stored size, reading one name per pass, so this loop consumes
            // exactly the strings that writeToParcel wrote for furnishTypes.
            var furnishTypes = parcel.readInt()
            val furnishTypeList = mutableSetOf<FurnishType>()
            while (furnishTypes != 0) {
                furnishTypeList.add(FurnishType.valueOf(parcel.readString()!!))
                furnishTypes -= 1
            }

            var propTypes = parcel.readInt()
            val propertyTypes = mutableSetOf<PropertyType>()
            while (propTypes != 0) {
                propertyTypes.add(PropertyType.valueOf(parcel.readString()!!))
                propTypes -= 1
            }

            // Read between propertyTypes and propertyIncludes, the same position it takes in
            // writeToParcel.
            val searchLetType = parcel.readString()

            var includes = parcel.readInt()
            val propertyIncludes = mutableSetOf<PropertyCharacteristic>()
            while (includes != 0) {
                propertyIncludes.add(PropertyCharacteristic.valueOf(parcel.readString()!!))
                includes -= 1
            }

            var excludes = parcel.readInt()
            val propertyExcludes = mutableSetOf<PropertyCharacteristic>()
            while (excludes != 0) {
                propertyExcludes.add(PropertyCharacteristic.valueOf(parcel.readString()!!))
                excludes -= 1
            }

            // page and perPage are read last, matching their position at the end of writeToParcel.
            val page = parcel.readInt()
            val perPage = parcel.readInt()
            return PropertySearchRequest(
                locationIdentifier,
                channel,
                radius,
                minPrice,
                maxPrice,
                minBedrooms,
                maxBedrooms,
                daysSinceAdded,
                sortBy,
                includeUnavailable,
                furnishTypeList,
                propertyTypes,
                searchLetType,
                propertyIncludes,
                propertyExcludes,
                page,
                perPage
            )
        }

        /**
         * Lets the Parcelable framework allocate typed arrays, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<PropertySearchRequest?> {
            return arrayOfNulls(size)
        }

        /**
         * Joins each element's toString with commas and no spaces, so a two-element set gives
         * "a,b" and an empty set gives "", which toMap then drops.
         */
        private inline fun <reified T> asCommaSeparatedList(collection: Collection<T>): String {
            return collection.joinToString(",")
        }
    }
}
