@file:JvmName("EnquiryFormAdapters")

package com.cytezo.android.modules.email

import com.cytezo.android.modules.email.domain.entity.AddressType
import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.domain.user.UserFormPreferences

/**
 * Contact fields copy across unchanged; only the address depends on addressType.
 */
fun PropertyEnquiryForm.toUserFormPreferences(): UserFormPreferences {
    // Any address that isn't a listed one is kept as free text
    val address = when (addressType) {
        // A missing free-text address becomes an empty Unlisted value, never null.
        AddressType.LISTED -> propertyAddress
        else -> PropertyAddress.Unlisted(this.address.orEmpty())
    }
    return UserFormPreferences(
        email = email,
        telephone = telephone,
        propertyAddress = address,
        firstName = firstName,
        lastName = lastName,
        country = country,
        postcode = postcode
    )
}
