/*
 * Turns a validator address into a domain property address.
 */
package com.cytezo.android.modules.email

import com.cytezo.domain.form.PropertyAddress
import com.cytezo.validator.entity.Address

class LeadFormAddressMapper {

    /**
     * A listed address wins; with neither, missing free text throws IllegalStateException.
     */
    fun toDomain(address: Address): PropertyAddress =
        address.listedPropertyAddress()
            ?: PropertyAddress.Unlisted(checkNotNull(address.freestyleText()))
}
