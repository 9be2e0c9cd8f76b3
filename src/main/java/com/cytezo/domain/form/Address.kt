/*
 * Holds a full postcode paired with a list of listed property addresses.
 */
package com.cytezo.domain.form

data class Address(
    val fullPostcode: String,
    val propertyAddresses: List<PropertyAddress.Listed>
)
