/*
 * Latitude and longitude pair made Parcelable by hand. writeToParcel and CREATOR must agree on
 * field order.
 */
package com.cytezo.map.multipin.domain.model

import android.os.Parcel
import android.os.Parcelable

data class GeoPoint(
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GeoPoint> {
            // Kotlin evaluates arguments left to right, so the first double read becomes latitude,
            // matching the write order.
            override fun createFromParcel(source: Parcel): GeoPoint = GeoPoint(source.readDouble(), source.readDouble())

            override fun newArray(size: Int): Array<GeoPoint?> = arrayOfNulls(size)
        }
    }
}
