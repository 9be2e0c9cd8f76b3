package com.cytezo.android.arch.validator.kotlin

import com.cytezo.validator.EmailValidator as EmailAddressValidator
import org.apache.commons.validator.routines.EmailValidator as CommonsEmailValidator

/**
 * Passes for an email address, checked as the account forms check it.
 */
class EmailValidator(private val email: String?) : Validator {
    override fun isValid(): Boolean =
        email != null && EmailAddressValidator(CommonsEmailValidator.getInstance()).validate(email).isValid
}
