/*
 * Holds one branch's name, brand, logo URLs, contact details and flags as an immutable value that
 * Android can pass between components in a Parcel. writeToParcel writes the eleven properties in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order. Adding,
 * removing or reordering a field therefore means changing both methods together.
 */
package com.cytezo.domain.branch

import android.os.Parcel
import android.os.Parcelable

data class BranchSummary(
    val identifier: Long,
    val name: String,
    val brandName: String?,
    val isDevelopment: Boolean,
    val branchLogoUrl: String?,
    val largeBranchLogoUrl: String?,
    val isBrandPlusResale: Boolean,
    val isBrandPlusLettings: Boolean,
    val isHideReducedPropsFlag: Boolean,
    val address: String?,
    val contactTelephoneNumber: String?
) : Parcelable {

    /**
     * Computed on each read rather than stored, so it is never parcelled. It is true when either
     * the lettings or the resale flag is set.
     */
    val hasBrandPlus : Boolean
        get() = isBrandPlusLettings || isBrandPlusResale

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(identifier)
        dest.writeString(name)
        dest.writeString(brandName)
        // Parcel has no boolean write here, so each flag goes out as an int, 1 or 0. The reader
        // treats any non-zero value as true.
        dest.writeInt(if (isDevelopment) 1 else 0)
        dest.writeString(branchLogoUrl)
        dest.writeString(largeBranchLogoUrl)
        dest.writeInt(if (isBrandPlusResale) 1 else 0)
        dest.writeInt(if (isBrandPlusLettings) 1 else 0)
        dest.writeInt(if (isHideReducedPropsFlag) 1 else 0)
        dest.writeString(address)
        dest.writeString(contactTelephoneNumber)
    }

    companion object CREATOR : Parcelable.Creator<BranchSummary> {
        override fun createFromParcel(parcel: Parcel): BranchSummary {
            val identifier = parcel.readLong()
            // The name property is non-null, so a null string read here throws
            // NullPointerException instead of building an invalid object.
            val name = parcel.readString()!!
            val brandName = parcel.readString()
            val isDevelopment = parcel.readInt() != 0
            val branchLogoUrl = parcel.readString()
            val largeBranchLogoUrl = parcel.readString()
            val isBrandPlusResale = parcel.readInt() != 0
            val isBrandPlusLettings = parcel.readInt() != 0
            val isHideReducedPropsFlag = parcel.readInt() != 0
            val address = parcel.readString()
            val contactTelephone = parcel.readString()
            return BranchSummary(identifier, name, brandName, isDevelopment, branchLogoUrl, largeBranchLogoUrl, isBrandPlusResale, isBrandPlusLettings, isHideReducedPropsFlag, address, contactTelephone)
        }

        override fun newArray(size: Int): Array<BranchSummary?> {
            return arrayOfNulls(size)
        }
    }
}
