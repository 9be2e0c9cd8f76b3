/*
 * Carries a postcode for an address lookup, writable to a Parcel and convertible to a map sent
 * under the key fullPostcode.
 */
package com.cytezo.android.modules.address.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.cytezo.android.arch.Mappable

data class AddressRequest(val postcode: String) : Parcelable, Mappable {

    companion object CREATOR : Parcelable.Creator<AddressRequest> {
        /**
         * Reads the single string writeToParcel wrote; the non-null assertion assumes it was never
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = AddressRequest(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<AddressRequest>(size)
    }

    override fun toMap() = mapOf("fullPostcode" to postcode)
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(postcode)
}
