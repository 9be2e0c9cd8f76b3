/*
 * Holds one labelled branch phone number that can cross an Android Parcel. writeToParcel writes
 * the label, then the number, then main as an int, and CREATOR reads them back in that same order,
 * so both sides must change together.
 */
package com.cytezo.domain.branch

import android.os.Parcel
import android.os.Parcelable

data class BranchDetailsTelephoneNumber(
    val label: String,
    val telephoneNumber: String,
    val main: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(telephoneNumber)
        // main is stored as 1 or 0, and on read any non-zero int becomes true.
        dest.writeInt(if (main) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BranchDetailsTelephoneNumber> {
        override fun createFromParcel(source: Parcel): BranchDetailsTelephoneNumber =
            BranchDetailsTelephoneNumber(
                label = source.readString()!!,
                telephoneNumber = source.readString()!!,
                main = source.readInt() != 0,
            )

        override fun newArray(size: Int): Array<BranchDetailsTelephoneNumber?> =
            arrayOfNulls(size)
    }
}
