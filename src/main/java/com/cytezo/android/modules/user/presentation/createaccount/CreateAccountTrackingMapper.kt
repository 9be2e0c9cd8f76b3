/*
 * Turns a validator result into the set of lowercase error labels used for tracking. Each of the
 * five fields adds at most one label, and only when its invalidReason is non-null. An empty reason
 * becomes a "missing ..." label and any other reason an "invalid ..." label, except the postcode,
 * which always gives "invalid postcode". Overloads on the validator's Reason type pick the
 * wording.
 */
package com.cytezo.android.modules.user.presentation.createaccount

import com.cytezo.validator.EmailValidator
import com.cytezo.validator.NameValidator
import com.cytezo.validator.PasswordValidator
import com.cytezo.validator.UKPostcodeValidator

private const val INVALID_POSTCODE = "invalid postcode"

class CreateAccountTrackingMapper {

    /**
     * For example, an empty first name and a malformed email, with no other reasons set, give
     * {"missing first name", "invalid email"}; with no reasons set the set is empty.
     */
    fun toValidationErrors(validatorState: CreateAccountValidator.State): Set<String> {
        val errors = mutableSetOf<String>()

        validatorState.firstName.invalidReason?.let { reason ->
            getTrackingError(reason)?.let { errors.add(it) }
        }
        // Needs its own mapper because the NameValidator overload of getTrackingError always names
        // the first name.
        validatorState.lastName.invalidReason?.let { reason ->
            getLastNameTrackingError(reason)?.let { errors.add(it) }
        }
        validatorState.postcode.invalidReason?.let { reason ->
            getTrackingError(reason)?.let { errors.add(it) }
        }
        validatorState.email.invalidReason?.let { reason ->
            getTrackingError(reason)?.let { errors.add(it) }
        }
        validatorState.password.invalidReason?.let { reason ->
            getTrackingError(reason)?.let { errors.add(it) }
        }

        return errors
    }

    private fun getTrackingError(reason: NameValidator.Reason): String =
        when (reason) {
            NameValidator.Reason.Empty -> "missing first name"
            else -> "invalid first name"
        }

    private fun getLastNameTrackingError(reason: NameValidator.Reason): String =
        when (reason) {
            NameValidator.Reason.Empty -> "missing last name"
            else -> "invalid last name"
        }

    private fun getTrackingError(reason: EmailValidator.Reason): String =
        when (reason) {
            EmailValidator.Reason.Empty -> "missing email"
            else -> "invalid email"
        }

    private fun getTrackingError(reason: UKPostcodeValidator.Reason): String =
        when (reason) {
            else -> INVALID_POSTCODE
        }

    private fun getTrackingError(reason: PasswordValidator.Reason): String =
        when {
            // This Reason is tested by its empty flag rather than matched as a value, so any
            // reason with that flag set counts as missing.
            reason.empty -> "missing password"
            else -> "invalid password"
        }
}
