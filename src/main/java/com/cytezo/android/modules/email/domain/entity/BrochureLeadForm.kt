package com.cytezo.android.modules.email.domain.entity

import com.cytezo.domain.user.UserFormPreferences

/**
 * A brochure request as typed in; every field may still be missing until the request is built.
 */
data class BrochureLeadForm(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val telephone: String? = null,
    val propertyId: Long? = null,
    val branchId: Long? = null,
)

/**
 * The contact details to remember for the next form; the brochure form has no address.
 */
fun BrochureLeadForm.toUser(): UserFormPreferences =
    UserFormPreferences(
        firstName = firstName,
        lastName = lastName,
        email = email,
        telephone = telephone,
    )
