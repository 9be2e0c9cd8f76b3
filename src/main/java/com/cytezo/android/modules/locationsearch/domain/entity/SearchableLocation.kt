/*
 * Models a searchable location whose kind comes from markers inside its identifier string, and
 * supports both Android Parcel and Java serialization. The boolean flags are computed once, at
 * construction, from the identifier and the optional coordinates. The companion builds identifiers
 * for lat/long points, lat/long boxes and branches, each as a marker, a caret and then the values.
 * Writing to and reading from a Parcel must keep the same field order, with an int flag before
 * each optional Ordinal.
 */
package com.cytezo.android.modules.locationsearch.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.cytezo.domain.branch.BranchDetails
import com.cytezo.android.modules.search.domain.location.BoundingBox
import com.cytezo.domain.search.Ordinal
import com.cytezo.domain.util.NumberUtil
import java.io.Serializable

/**
 * Kind markers are matched with contains, so a marker counts wherever it appears in the
 * identifier.
 */
private const val POSTCODE_IDENTIFIER = "POSTCODE"

private const val STATION_IDENTIFIER = "STATION"

private const val LAT_LONG_POINT_IDENTIFIER = "LAT_LONG_POINT"

private const val LAT_LONG_BOX_IDENTIFIER = "LAT_LONG_BOX"

private const val BRANCH_IDENTIFIER = "BRANCH"

/**
 * isInUnitedKingdom uses the four bounds below this way: this one and WEST_LONGITUDE bound
 * latitude, while SOUTH_LATITUDE and NORTH_LATITUDE bound longitude.
 */
private const val EAST_LONGITUDE = 61.54

private const val NORTH_LATITUDE = 2.4

private const val WEST_LONGITUDE = 49.0

private const val SOUTH_LATITUDE = -8.6

data class SearchableLocation(
    val identifier: String,
    val name: String? = null,
    val searchName: String? = null,
    val latitude: Ordinal? = null,
    val longitude: Ordinal? = null,
) : Parcelable, Serializable {
    private val isPostcode: Boolean = identifier.contains(POSTCODE_IDENTIFIER)
    private val isStation: Boolean = identifier.contains(STATION_IDENTIFIER)
    val isLatLongPoint: Boolean = identifier.contains(LAT_LONG_POINT_IDENTIFIER)
    val isLatLongBox: Boolean = identifier.contains(LAT_LONG_BOX_IDENTIFIER)
    val isBranch: Boolean = identifier.contains(BRANCH_IDENTIFIER)
    /**
     * A postcode, station or lat/long point identifier makes this true, while box and branch
     * identifiers do not.
     */
    val isPoint: Boolean = isPostcode || isStation || isLatLongPoint
    /**
     * This is false when either coordinate is null, so a location built by fromBranch never passes
     * this check.
     */
    val isInUnitedKingdom: Boolean = isInUnitedKingdom(latitude, longitude)

    companion object {
        // Latitude must lie within 49.0..61.54 and longitude within -8.6..2.4 (exclusive)
        private fun isInUnitedKingdom(latitude: Ordinal?, longitude: Ordinal?): Boolean =
            latitude != null &&
                longitude != null &&
                latitude.value > WEST_LONGITUDE &&
                latitude.value < EAST_LONGITUDE &&
                longitude.value > SOUTH_LATITUDE &&
                longitude.value < NORTH_LATITUDE

        @JvmField
        val CREATOR: Parcelable.Creator<SearchableLocation> =
            object : Parcelable.Creator<SearchableLocation> {
                // Fields are read in writeToParcel order, and a zero flag means that Ordinal was
                // absent. A null identifier makes the non-null assertion throw.
                override fun createFromParcel(parcel: Parcel): SearchableLocation =
                    parcel.let {
                        SearchableLocation(
                            it.readString()!!,
                            it.readString(),
                            it.readString(),
                            if (it.readInt() == 0) null else Ordinal.CREATOR.createFromParcel(it),
                            if (it.readInt() == 0) null else Ordinal.CREATOR.createFromParcel(it),
                        )
                    }

                override fun newArray(size: Int): Array<SearchableLocation?> = arrayOfNulls(size)
            }

        // Builds LAT_LONG_POINT, a caret, and then the two Ordinals' string forms joined by a
        // comma.
        fun getLatLongIdentifier(latitude: Ordinal, longitude: Ordinal): String =
            "$LAT_LONG_POINT_IDENTIFIER^$latitude,$longitude"

        // After the marker, the values come in the order east, west, south, north, each formatted
        // by NumberUtil.formatLatLongText.
        fun getLatLongBoxIdentifier(east: Double, west: Double, south: Double, north: Double): String {
            val eastText = NumberUtil.formatLatLongText(east)
            val westText = NumberUtil.formatLatLongText(west)
            val southText = NumberUtil.formatLatLongText(south)
            val northText = NumberUtil.formatLatLongText(north)

            return "$LAT_LONG_BOX_IDENTIFIER^$eastText,$westText,$southText,$northText"
        }

        // Checks two opposite corners, south-east and north-west, and both must lie in range. For
        // example, south 51.3, east 0.3, north 51.7 and west -0.5 pass, while east 3.0 fails the
        // first corner.
        fun isInUnitedKingdom(boundingBox: BoundingBox): Boolean =
            isInUnitedKingdom(boundingBox.southLatitude, boundingBox.eastLongitude) &&
                isInUnitedKingdom(boundingBox.northLatitude, boundingBox.westLongitude)

        fun fromBranch(branch: BranchDetails): SearchableLocation {
            // Sets only the identifier and name, so searchName and both coordinates stay null.
            return SearchableLocation("$BRANCH_IDENTIFIER^${branch.identifier}", branch.name)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(identifier)
            writeString(name)
            writeString(searchName)
            // Writes 0 when the Ordinal is absent, or 1 followed by the Ordinal, matching the flag
            // that createFromParcel reads.
            if (latitude == null) writeInt(0) else {
                writeInt(1)
                latitude.writeToParcel(this, flags)
            }
            if (longitude == null) writeInt(0) else {
                writeInt(1)
                longitude.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0
}
