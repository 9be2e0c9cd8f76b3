package com.cytezo.domain.user

import com.cytezo.domain.form.Country
import com.cytezo.domain.form.PropertyAddress

/**
 * The contact details the user last entered in a form, used to fill the next one. Every field may
 * be missing; a postcode is only kept for UK addresses.
 */
data class UserFormPreferences(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val telephone: String? = null,
    val country: Country? = null,
    val postcode: String? = null,
    val propertyAddress: PropertyAddress? = null,
)
