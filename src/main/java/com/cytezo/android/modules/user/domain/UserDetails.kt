/*
 * Holds optional contact and address details for a user and makes them Parcelable by hand. Fields
 * are written and read in a fixed positional order, so writeToParcel and createFromParcel must
 * change together.
 */
package com.cytezo.android.modules.user.domain

import android.os.Parcel
import android.os.Parcelable
import com.cytezo.domain.auth.MfaMethod

data class UserDetails(
    val firstName: String? = null,
    val lastName: String? = null,
    val address: String? = null,
    val deliveryPointId: Long? = null,
    val title: String? = null,
    val telephone: String? = null,
    val email: String? = null,
    val postcode: String? = null,
    val countryCode: String? = null,
    val mfaMethod: MfaMethod? = null,
) : Parcelable {

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(address)
        // The nullable Long is preceded by a 0/1 flag int: null writes just 0, while 42 writes 1
        // then 42, and the reader checks that flag before calling readLong.
        if (deliveryPointId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deliveryPointId)
        }
        parcel.writeString(title)
        parcel.writeString(telephone)
        parcel.writeString(email)
        parcel.writeString(postcode)
        parcel.writeString(countryCode)
        parcel.writeString(mfaMethod?.name)
    }

    companion object CREATOR : Parcelable.Creator<UserDetails> {
        override fun createFromParcel(parcel: Parcel): UserDetails {
            // Arguments are read positionally in exactly the write order; reordering either side
            // shifts every later field.
            return UserDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()?.let(MfaMethod::valueOf),
            )
        }

        override fun newArray(size: Int): Array<UserDetails?> {
            return arrayOfNulls(size)
        }
    }
}
