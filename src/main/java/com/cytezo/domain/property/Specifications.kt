/*
 * Groups a property's service and feature details into eight string lists, one per category, and
 * parcels them. writeToParcel emits the lists in a fixed order and the Creator reads them back in
 * that same order, so the two sequences must change together.
 */
package com.cytezo.domain.property

import android.os.Parcel
import android.os.Parcelable

data class Specifications(
    val electric: List<String>,
    val water: List<String>,
    val sewerage: List<String>,
    val heating: List<String>,
    val accessibility: List<String>,
    val garden: List<String>,
    val broadband: List<String>,
    val parking: List<String>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a count followed by its entries, so an empty category
        // round-trips as an empty list, not as null.
        parcel.writeStringList(electric)
        parcel.writeStringList(water)
        parcel.writeStringList(sewerage)
        parcel.writeStringList(heating)
        parcel.writeStringList(accessibility)
        parcel.writeStringList(garden)
        parcel.writeStringList(broadband)
        parcel.writeStringList(parking)
    }

    class Creator : Parcelable.Creator<Specifications> {
        /**
         * createStringArrayList returns null only when null was written, which writeToParcel never
         * does for these non-null properties, so the !! checks hold for parcels it produced. The
         * lists read back are ArrayList instances.
         */
        override fun createFromParcel(parcel: Parcel): Specifications =
            Specifications(
                electric = parcel.createStringArrayList()!!,
                water = parcel.createStringArrayList()!!,
                sewerage = parcel.createStringArrayList()!!,
                heating = parcel.createStringArrayList()!!,
                accessibility = parcel.createStringArrayList()!!,
                garden = parcel.createStringArrayList()!!,
                broadband = parcel.createStringArrayList()!!,
                parking = parcel.createStringArrayList()!!
            )

        override fun newArray(size: Int): Array<Specifications?> =
            arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Specifications> = Creator()
    }
}
