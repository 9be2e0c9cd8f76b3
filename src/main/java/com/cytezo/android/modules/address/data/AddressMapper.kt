package com.cytezo.android.modules.address.data

import com.cytezo.android.modules.address.data.dto.AddressDto
import com.cytezo.domain.form.Address
import com.cytezo.domain.form.PropertyAddress
import javax.inject.Inject

class AddressMapper @Inject constructor() {

    /**
     * Only points with an id and a display name can be picked, so the others are dropped.
     */
    fun map(dto: AddressDto): Address = Address(
        fullPostcode = dto.fullPostcode,
        propertyAddresses = dto.deliveryPoints.mapNotNull { point ->
            val id = point.id ?: return@mapNotNull null
            val displayName = point.displayName?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            PropertyAddress.Listed(id.toString(), displayName)
        }
    )
}
