/*
 * Converts a network address response into the domain Address entity.
 */
package com.cytezo.android.modules.address.data.network

import com.cytezo.android.modules.address.data.dto.AddressResponse
import com.cytezo.android.modules.address.domain.entity.Address

internal fun AddressResponse.toEntity(): Address {
    // Throws when fullPostcode is null; AddressApiRepository catches this and returns a failure.
    return Address(fullPostcode!!, deliveryPoints)
}
