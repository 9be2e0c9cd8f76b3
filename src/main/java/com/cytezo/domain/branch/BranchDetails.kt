/*
 * Holds a branch's identity, branding flags, contact text, location and phone numbers, passed
 * between Android components as a Parcelable and also Serializable. Writing goes through
 * writeToParcel and reading through CREATOR into the Parcel constructor, so both must visit fields
 * in the same order with the same encodings.
 */
package com.cytezo.domain.branch

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.cytezo.domain.search.Ordinal
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

@StabilityInferred(parameters = 0)
data class BranchDetails(
    val identifier: Long,
    val name: String,
    val brandName: String,
    val isDevelopment: Boolean,
    val branchLogoUrl: String,
    val largeBranchLogoUrl: String?,
    val brandPlusResale: Boolean,
    val brandPlusLettings: Boolean,
    val hideReducedPropsFlag: Boolean,
    val address: String,
    val summary: String?,
    val isResale: Boolean,
    val isLettings: Boolean,
    val email: String,
    val branchPhotoUrl: String,
    val fullDescription: String,
    val latitude: Ordinal,
    val longitude: Ordinal,
    val telephoneNumbers: List<BranchDetailsTelephoneNumber>
) : Parcelable, Serializable {

    /**
     * Must read fields in writeToParcel's exact order; largeBranchLogoUrl and summary may come
     * back null, other strings are asserted non-null, any non-zero int decodes as true, and phones
     * are rebuilt from a count prefix.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<Ordinal>().createFromParcel(parcel),
        parcelableCreator<Ordinal>().createFromParcel(parcel),
        List(parcel.readInt()) { BranchDetailsTelephoneNumber.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(identifier)
            writeString(name)
            writeString(brandName)
            // Booleans are stored as 1 or 0 ints.
            writeInt(if (isDevelopment) 1 else 0)
            writeString(branchLogoUrl)
            writeString(largeBranchLogoUrl)
            writeInt(if (brandPlusResale) 1 else 0)
            writeInt(if (brandPlusLettings) 1 else 0)
            writeInt(if (hideReducedPropsFlag) 1 else 0)
            writeString(address)
            writeString(summary)
            writeInt(if (isResale) 1 else 0)
            writeInt(if (isLettings) 1 else 0)
            writeString(email)
            writeString(branchPhotoUrl)
            writeString(fullDescription)
            // Latitude, then longitude, each written by Ordinal itself and read back by
            // Ordinal.CREATOR.
            latitude.writeToParcel(this, flags)
            longitude.writeToParcel(this, flags)
            // The size goes first so the reader knows how many numbers follow, e.g. 2 then two
            // entries; an empty list writes only 0.
            writeInt(telephoneNumbers.size)
            telephoneNumbers.forEach { number ->
                number.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Zero means no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BranchDetails> {
            override fun createFromParcel(parcel: Parcel): BranchDetails {
                return BranchDetails(parcel)
            }

            override fun newArray(size: Int): Array<BranchDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
