/*
 * Map pin for a branch location that can be parcelled. The two coordinates use Ordinal's own
 * parcel format, and the brand name follows them.
 */
package com.cytezo.android.modules.branch.presentation

import android.os.Parcel
import android.os.Parcelable
import com.cytezo.android.arch.web.maps.MapPin
import com.cytezo.domain.search.Ordinal
import kotlinx.parcelize.parcelableCreator

class BranchMapPin(
    override val latitude: Ordinal,
    override val longitude: Ordinal,
    val brandName: String
) : MapPin, Parcelable {
    // Street-level zoom for the branch location
    override val zoomLevel: Int = 17

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order latitude, longitude, brandName must match the positional reads in
        // createFromParcel.
        latitude.writeToParcel(dest, flags)
        longitude.writeToParcel(dest, flags)
        dest.writeString(brandName)
    }

    companion object CREATOR : Parcelable.Creator<BranchMapPin> {
        override fun createFromParcel(parcel: Parcel): BranchMapPin {
            // Arguments are evaluated left to right, so the first Ordinal read becomes latitude
            // and the second becomes longitude.
            return BranchMapPin(
                parcelableCreator<Ordinal>().createFromParcel(parcel),
                parcelableCreator<Ordinal>().createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BranchMapPin?> = arrayOfNulls(size)
    }
}
