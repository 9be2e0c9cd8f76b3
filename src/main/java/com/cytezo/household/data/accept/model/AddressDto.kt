/*
 * The address part of the join request body; every field is optional and defaults to null.
 */
package com.cytezo.household.data.accept.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressDto(
    val countryCode: String? = null,
    val postcode: String? = null,
    val addressLine1: String? = null,
    val addressId: String? = null,
)
