/*
 * Maps a property enquiry form onto user form preferences and, separately, strips surrounding
 * spaces from those preferences' text fields. The conversion keeps values as entered, so trimming
 * is a distinct step applied to its result.
 */
@file:JvmName("EnquiryFormAdapters")

package com.cytezo.android.modules.email

import com.cytezo.android.modules.email.domain.entity.AddressType
import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.domain.user.UserFormPreferences

fun PropertyEnquiryForm.toUserFormPreferences(): UserFormPreferences {
    // Any address that isn't a listed one is kept as free text
    val address = when (addressType) {
        // A listed address passes through unchanged; for any other kind a null free-text location
        // becomes an empty Unlisted address rather than null.
        AddressType.LISTED -> listedAddress
        else -> PropertyAddress.Unlisted(freeTextLocation.orEmpty())
    }
    // Phone maps to telephone; the other fields copy across by name.
    return UserFormPreferences(
        email = email,
        telephone = phone,
        propertyAddress = address,
        firstName = firstName,
        lastName = lastName,
        country = country,
        postcode = postcode
    )
}

/**
 * Surrounding spaces are dropped from every text field; the address keeps its kind.
 */
fun UserFormPreferences.trimFields(): UserFormPreferences =
    copy(
        firstName = firstName?.trim(),
        lastName = lastName?.trim(),
        email = email?.trim(),
        telephone = telephone?.trim(),
        postcode = postcode?.trim(),
        propertyAddress = when (val address = propertyAddress) {
            is PropertyAddress.Unlisted -> PropertyAddress.Unlisted(address.displayName.trim())
            else -> address
        },
    )
