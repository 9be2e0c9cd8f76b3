/*
 * Holds an address lookup result: an optional postcode and its delivery points, readable from JSON
 * and passable through a Parcel. Both Parcel methods must keep the same order: postcode, count,
 * then each point.
 */
package com.cytezo.android.modules.address.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.cytezo.android.arch.web.http.RequestResult
import com.cytezo.android.modules.localvaluationalert.domain.DeliveryPoint

/**
 * Unknown JSON fields are dropped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AddressResponse(val fullPostcode: String? = null, val deliveryPoints: List<DeliveryPoint>) : RequestResult(), Parcelable {

    companion object CREATOR : Parcelable.Creator<AddressResponse> {
        override fun createFromParcel(parcel: Parcel): AddressResponse {
            return AddressResponse(
                    parcel.readString(),
                    mutableListOf<DeliveryPoint>().apply {
                        // The count read first sets how many serializable points follow; two
                        // points are read as postcode, 2, point, point.
                        repeat(parcel.readInt()) {
                            add(parcel.readSerializable() as DeliveryPoint)
                        }
                    }.toList())
        }

        override fun newArray(size: Int): Array<AddressResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullPostcode)
        // Written before the items so createFromParcel knows how many to read back.
        parcel.writeInt(deliveryPoints.size)
        deliveryPoints.forEach { parcel.writeSerializable(it) }
    }
}
