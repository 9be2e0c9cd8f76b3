/*
 * Holds a branch's summary details and lets Android pass them between components as a Parcelable.
 * writeToParcel writes each field in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two must always change together. Booleans travel as ints, and
 * the optional phone list travels as a presence flag, then a count, then the entries.
 */
package com.cytezo.android.modules.property.domain.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date

data class BranchSummary(
    val identifier: Long,
    val name: String,
    val brandName: String?,
    val isDevelopment: Boolean,
    val updateDate: Date?,
    val branchLogoUrl: String?,
    val largeBranchLogoUrl: String?,
    val brandPlusResale: Boolean,
    val brandPlusLettings: Boolean,
    val hideReducedPropsFlag: Boolean,
    val address: String,
    val summary: String?,
    val telephoneNumbers: List<Branch.TelephoneNumber>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(identifier)
        parcel.writeString(name)
        parcel.writeString(brandName)
        // Booleans are written as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (isDevelopment) 1 else 0)
        // The Date goes through Java serialization, which can also carry null, matching the
        // nullable updateDate.
        parcel.writeSerializable(updateDate)
        parcel.writeString(branchLogoUrl)
        parcel.writeString(largeBranchLogoUrl)
        parcel.writeInt(if (brandPlusResale) 1 else 0)
        parcel.writeInt(if (brandPlusLettings) 1 else 0)
        parcel.writeInt(if (hideReducedPropsFlag) 1 else 0)
        parcel.writeString(address)
        parcel.writeString(summary)

        // Presence flag, then the list size and each entry
        if (telephoneNumbers != null) {
            parcel.writeInt(1)
            parcel.writeInt(telephoneNumbers.size)
            for (number in telephoneNumbers) {
                // Each entry writes itself with flags 0; the reader rebuilds it through
                // Branch.TelephoneNumber.CREATOR, so both sides must agree on that entry format.
                number.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BranchSummary> = object : Parcelable.Creator<BranchSummary> {
            override fun createFromParcel(parcel: Parcel): BranchSummary {
                // Arguments are read in exactly the order writeToParcel wrote them; the !! on name
                // and address rely on those non-null fields having been written.
                return BranchSummary(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // For example, flag 1 then size 2 reads two entries into a list pre-sized
                        // to 2, while flag 0 yields null rather than an empty list.
                        val size = parcel.readInt()
                        ArrayList<Branch.TelephoneNumber>(size).apply {
                            repeat(size) {
                                this.add(Branch.TelephoneNumber.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<BranchSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
