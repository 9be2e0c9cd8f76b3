/*
 * Maps a brochure lead form into request DTOs and needs every field the request uses. The first
 * missing value throws a typed exception, so no partial request is ever built.
 */
package com.cytezo.android.modules.brochure.data

import com.cytezo.android.modules.brochure.data.dto.BrochureLeadRequest
import com.cytezo.android.modules.brochure.data.dto.BrochureUserDetailsDto
import com.cytezo.android.modules.email.domain.entity.BrochureLeadForm
import com.cytezo.android.modules.exception.BranchException
import com.cytezo.android.modules.exception.PropertyException
import com.cytezo.android.modules.exception.UserDetailsException

/**
 * Fields are checked in the order first name, last name, email, telephone, so a form missing both
 * email and telephone reports the email error.
 */
@Throws(UserDetailsException::class)
fun BrochureLeadForm.toUserDetails() =
    BrochureUserDetailsDto(
        firstName = firstName ?: throw UserDetailsException.invalidFirstNameException(),
        lastName = lastName ?: throw UserDetailsException.invalidLastNameException(),
        emailAddress = email ?: throw UserDetailsException.invalidEmailException(),
        phoneNumber = telephone ?: throw UserDetailsException.invalidTelephoneException()
    )

/**
 * User details are converted before the ids are checked, so a form that lacks both a first name
 * and a property id fails with UserDetailsException, not PropertyException.
 */
fun BrochureLeadForm.toBrochureLeadRequest() =
    BrochureLeadRequest(
        userDetails = toUserDetails(),
        propertyId = propertyId ?: throw PropertyException.invalidPropertyIdValueException(),
        branchId = branchId ?: throw BranchException.invalidBranchIdValueException()
    )
