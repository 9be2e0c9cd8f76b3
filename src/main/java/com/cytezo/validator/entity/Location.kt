/*
 * Models a location: UK with postcode and any address kind, or another country with free-text
 * address only.
 */
package com.cytezo.validator.entity

import com.cytezo.domain.form.Country

sealed interface Location {

    val uk: UK?
        get() = this as? UK

    val country: Country
    val address: Address

    data class UK(
        val postcode: String = "",
        override val address: Address = Address.Inactive
    ) : Location {
        /**
         * Body property, so equals and copy ignore it.
         */
        override val country: Country = Country.UK
    }

    data class Other(
        override val country: Country,
        override val address: Address.Freestyle = Address.Freestyle()
    ) : Location
}
