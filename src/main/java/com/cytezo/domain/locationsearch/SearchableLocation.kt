/*
 * Models a searchable place keyed by an identifier of the form TYPE^ID, where the prefix names its
 * kind. The trimmed name and every type flag are derived from constructor values at construction,
 * so none of them is parceled. Companion functions build box, drawn-area and branch identifiers,
 * and the instance methods split out the ID and pass it on.
 */
package com.cytezo.domain.locationsearch

import android.os.Parcelable
import com.cytezo.domain.branch.BranchDetails
import com.cytezo.domain.propertysearch.LocationInfo
import com.cytezo.domain.propertysearch.LocationType
import com.cytezo.domain.search.Ordinal
import com.cytezo.domain.util.NumberUtil
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.io.Serializable

private const val BRANCH_IDENTIFIER = "BRANCH"

const val LAT_LONG_BOX_IDENTIFIER = "LAT_LONG_BOX"

const val LAT_LONG_POINT_IDENTIFIER = "LAT_LONG_POINT"

const val LOCATION_SEPARATOR = "^"

private const val OUTCODE_IDENTIFIER = "OUTCODE"

private const val POSTCODE_IDENTIFIER = "POSTCODE"

private const val REGION_IDENTIFIER = "REGION"

private const val STATION_IDENTIFIER = "STATION"

private const val STREET_IDENTIFIER = "STREET"

const val USERDEFINEDAREA_IDENTIFIER = "USERDEFINEDAREA"

@Parcelize
data class SearchableLocation(
    val identifier: String,
    private val locationName: String? = null,
    val searchName: String? = null,
    val latitude: Ordinal? = null,
    val longitude: Ordinal? = null,
    val boundary: Boundary? = null
) : Parcelable, Serializable {

    /**
     * Trimmed at construction, so a blank locationName gives an empty string, not null.
     */
    @IgnoredOnParcel
    val name: String? = locationName?.trim()

    /**
     * Each flag matches its text anywhere in identifier, not only before the separator, so one
     * identifier can set several flags.
     */
    @IgnoredOnParcel
    val isPostcode: Boolean = identifier.contains(POSTCODE_IDENTIFIER)

    @IgnoredOnParcel
    val isStation: Boolean = identifier.contains(STATION_IDENTIFIER)

    @IgnoredOnParcel
    val isLatLongPoint: Boolean = identifier.contains(LAT_LONG_POINT_IDENTIFIER)

    @IgnoredOnParcel
    val isLatLongBox: Boolean = identifier.contains(LAT_LONG_BOX_IDENTIFIER)

    @IgnoredOnParcel
    val isUserDefinedArea: Boolean = identifier.contains(USERDEFINEDAREA_IDENTIFIER)

    @IgnoredOnParcel
    val isPoint: Boolean = isPostcode || isStation || isLatLongPoint

    @IgnoredOnParcel
    val isRegion: Boolean = identifier.contains(REGION_IDENTIFIER)

    @IgnoredOnParcel
    val isOutcode: Boolean = identifier.contains(OUTCODE_IDENTIFIER)

    @IgnoredOnParcel
    val isStreet: Boolean = identifier.contains(STREET_IDENTIFIER)

    @IgnoredOnParcel
    val hasNativeAdSupport: Boolean = isRegion || isOutcode || isPostcode || isStation

    fun toLocationInfo(): LocationInfo {
        return LocationInfo(locationID(identifier), name.orEmpty(), LocationType.from(this))
    }

    fun locationID() = locationID(identifier)

    fun locationType(): String = LocationType.from(this).name

    /**
     * Falls back to the type name only when name is null; an empty trimmed name is returned as it
     * is.
     */
    fun trackingName(): String = name ?: locationType()

    // Part after the separator, or empty when there is none
    private fun locationID(value: String): String {
        // For "REGION^123" this gives "123" and for "REGION" an empty string; only the first
        // separator splits, so "A^B^C" gives "B^C".
        return value.takeIf { it.contains(LOCATION_SEPARATOR) }?.substringAfter(LOCATION_SEPARATOR).orEmpty()
    }

    companion object {
        fun getLatLongBoxIdentifier(
            east: Double, west: Double,
            south: Double, north: Double,
        ): String {
            // Coordinates are joined after the prefix in east, west, south, north order, giving
            // LAT_LONG_BOX^e,w,s,n.
            return LAT_LONG_BOX_IDENTIFIER + LOCATION_SEPARATOR +
                    NumberUtil.formatLatLongText(east) + "," +
                    NumberUtil.formatLatLongText(west) + "," +
                    NumberUtil.formatLatLongText(south) + "," +
                    NumberUtil.formatLatLongText(north)
        }

        fun getUserDefinedAreaIdentifier(encodedPolyline: String): String {
            return USERDEFINEDAREA_IDENTIFIER + LOCATION_SEPARATOR + encodedPolyline
        }

        /**
         * Branch locations carry only identifier and name, with no coordinates or boundary.
         */
        fun fromBranch(branch: BranchDetails): SearchableLocation {
            return SearchableLocation(identifier = BRANCH_IDENTIFIER + LOCATION_SEPARATOR + branch.identifier, locationName = branch.name)
        }
    }
}
