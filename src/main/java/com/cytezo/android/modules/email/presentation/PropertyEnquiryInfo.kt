/*
 * Carries the property details an enquiry screen needs and makes them Parcelable by hand so they
 * can travel in an Intent or Bundle. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order, since a Parcel stores values by position with no field names.
 */
package com.cytezo.android.modules.email.presentation

import android.os.Parcel
import android.os.Parcelable
import com.cytezo.domain.propertysearch.Channel

data class PropertyEnquiryInfo(
    val id: Long,
    val channel: Channel,
    val price: String,
    val address: String,
    val thumbnailUrl: String?,
    val branchName: String,
    val agentName: String?,
    val development: Boolean = false,
    val branchID: Long,
    val branchLogoUrl: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // The enum is written as its name and rebuilt with valueOf, so the reader needs a Channel
        // constant with exactly that name or it throws.
        dest.writeString(channel.name)
        dest.writeString(price)
        dest.writeString(address)
        dest.writeString(thumbnailUrl)
        dest.writeString(branchName)
        dest.writeString(agentName)
        // The flag is stored as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (development) 1 else 0)
        dest.writeLong(branchID)
        dest.writeString(branchLogoUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PropertyEnquiryInfo> {
            override fun createFromParcel(parcel: Parcel): PropertyEnquiryInfo {
                // Fields read with !! must have been written non-null; a null price, address,
                // branchName or channel name makes this throw.
                return PropertyEnquiryInfo(
                    id = parcel.readLong(),
                    channel = Channel.valueOf(parcel.readString()!!),
                    price = parcel.readString()!!,
                    address = parcel.readString()!!,
                    thumbnailUrl = parcel.readString(),
                    branchName = parcel.readString()!!,
                    agentName = parcel.readString(),
                    development = parcel.readInt() != 0,
                    branchID = parcel.readLong(),
                    branchLogoUrl = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<PropertyEnquiryInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
