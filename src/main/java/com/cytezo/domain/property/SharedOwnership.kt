/*
 * Holds a shared-ownership percentage and rent as two display strings and parcels them in that
 * order. Leasehold writes it inline after a presence flag, so this field order must match the
 * Creator below.
 */
package com.cytezo.domain.property

import android.os.Parcel
import android.os.Parcelable

data class SharedOwnership(
    val sharedOwnershipPercentage: String,
    val sharedOwnershipRent: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sharedOwnershipPercentage)
        parcel.writeString(sharedOwnershipRent)
    }

    class Creator : Parcelable.Creator<SharedOwnership> {
        /**
         * Both reads use !!, which holds for parcels written from these non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): SharedOwnership =
            SharedOwnership(
                sharedOwnershipPercentage = parcel.readString()!!,
                sharedOwnershipRent = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<SharedOwnership?> =
            arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SharedOwnership> = Creator()
    }
}
