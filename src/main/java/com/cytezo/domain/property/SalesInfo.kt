/*
 * Models a property's tenure as one of four immutable variants, each carrying its own sale-related
 * strings, and lets each variant travel through an Android Parcel. Each variant writes its fields
 * in a fixed order, and its nested Creator reads them back in that same order. Leasehold also
 * nests a SharedOwnership. No variant writes a marker saying which subclass it is, so whoever
 * reads the parcel must pick the matching CREATOR.
 */
package com.cytezo.domain.property

import android.os.Parcel
import android.os.Parcelable

/**
 * Every variant exposes tenureDisplayType, so callers can show a tenure label without matching on
 * the subtype.
 */
sealed interface SalesInfo : Parcelable {
    val tenureDisplayType: String

    /**
     * This is the only variant with a nullable field. writeString and readString carry null
     * through, so a missing estateCharge reads back as null, not as an empty string.
     */
    data class Freehold(
        override val tenureDisplayType: String,
        val estateCharge: String?
    ) : SalesInfo {
        /**
         * Returns 0 because no variant holds file descriptors; the same holds for every
         * describeContents below.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This field order is the wire format. createFromParcel reads tenureDisplayType and
            // then estateCharge, so reordering either side shifts every value.
            parcel.writeString(tenureDisplayType)
            parcel.writeString(estateCharge)
        }

        class Creator : Parcelable.Creator<Freehold> {
            /**
             * tenureDisplayType is asserted with !!, so a parcel holding null in the first slot
             * throws here instead of building a Freehold.
             */
            override fun createFromParcel(parcel: Parcel): Freehold =
                Freehold(
                    tenureDisplayType = parcel.readString()!!,
                    estateCharge = parcel.readString()
                )

            override fun newArray(size: Int): Array<Freehold?> =
                arrayOfNulls(size)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Freehold> = Creator()
        }
    }
    /**
     * This variant alone carries an optional nested object, which is why it alone writes a
     * presence flag.
     */
    data class Leasehold(
        override val tenureDisplayType: String,
        val groundRent: String,
        val annualServiceCharge: String,
        val lengthOfLease: String,
        val sharedOwnership: SharedOwnership?
    ) : SalesInfo {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tenureDisplayType)
            parcel.writeString(groundRent)
            parcel.writeString(annualServiceCharge)
            parcel.writeString(lengthOfLease)
            // The int flag tells the reader whether nested data follows. Without shared ownership
            // the parcel holds four strings and then 0. With it, the parcel holds four strings,
            // then 1, then the percentage and rent strings.
            if (sharedOwnership != null) {
                parcel.writeInt(1)
                // The nested fields are written inline rather than through writeParcelable, so no
                // class name is stored and the reader must call SharedOwnership.CREATOR directly.
                sharedOwnership.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }

        class Creator : Parcelable.Creator<Leasehold> {
            /**
             * Reads the four strings in write order, then the flag. Any value other than 0 counts
             * as present, and the next two strings go to SharedOwnership's creator.
             */
            override fun createFromParcel(parcel: Parcel): Leasehold =
                Leasehold(
                    tenureDisplayType = parcel.readString()!!,
                    groundRent = parcel.readString()!!,
                    annualServiceCharge = parcel.readString()!!,
                    lengthOfLease = parcel.readString()!!,
                    sharedOwnership = if (parcel.readInt() == 0) null else SharedOwnership.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<Leasehold?> =
                arrayOfNulls(size)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Leasehold> = Creator()
        }
    }
    /**
     * It has the same four strings as Leasehold's leading fields but no trailing flag, so the two
     * parcel layouts are not interchangeable.
     */
    data class ShareOfFreehold(
        override val tenureDisplayType: String,
        val groundRent: String,
        val annualServiceCharge: String,
        val lengthOfLease: String
    ) : SalesInfo {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tenureDisplayType)
            parcel.writeString(groundRent)
            parcel.writeString(annualServiceCharge)
            parcel.writeString(lengthOfLease)
        }

        class Creator : Parcelable.Creator<ShareOfFreehold> {
            override fun createFromParcel(parcel: Parcel): ShareOfFreehold =
                ShareOfFreehold(
                    tenureDisplayType = parcel.readString()!!,
                    groundRent = parcel.readString()!!,
                    annualServiceCharge = parcel.readString()!!,
                    lengthOfLease = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<ShareOfFreehold?> =
                arrayOfNulls(size)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<ShareOfFreehold> = Creator()
        }
    }
    /**
     * Carries only the label, so its parcel is a single string.
     */
    data class Other(
        override val tenureDisplayType: String
    ) : SalesInfo {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tenureDisplayType)
        }

        class Creator : Parcelable.Creator<Other> {
            override fun createFromParcel(parcel: Parcel): Other =
                Other(
                    tenureDisplayType = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<Other?> =
                arrayOfNulls(size)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Other> = Creator()
        }
    }
}
