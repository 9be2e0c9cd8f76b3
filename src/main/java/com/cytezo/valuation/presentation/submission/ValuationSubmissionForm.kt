/*
 * Holds the values entered in a valuation submission form as one immutable State snapshot and
 * checks them on demand. Setters and setUserDetails replace the snapshot with an updated copy.
 * setComments also returns a count check straight away. validate runs every field through its
 * injected validator and then calls exactly one of its two callbacks: success with the snapshot,
 * or failed with the reason for each field.
 */
package com.cytezo.valuation.presentation.submission

import com.cytezo.domain.form.PropertyAddress
import com.cytezo.domain.user.UserFormPreferences
import com.cytezo.validator.AddressValidator
import com.cytezo.validator.EmailValidator
import com.cytezo.validator.LongAddressValidator
import com.cytezo.validator.MessageCountValidator
import com.cytezo.validator.MessageValidator
import com.cytezo.validator.NameValidator
import com.cytezo.validator.PhoneValidator

class ValuationSubmissionForm(
    private val nameValidator: NameValidator,
    private val emailValidator: EmailValidator,
    private val phoneValidator: PhoneValidator,
    private val addressValidator: LongAddressValidator,
    private val messageValidator: MessageValidator,
    private val messageCountValidator: MessageCountValidator,
) {

    /**
     * The snapshot is replaced on each change rather than mutated, so a State already passed to a
     * success callback is unaffected by later setter calls.
     */
    private var state: State = State()

    /**
     * Null preference values become empty strings, and any names, email or phone typed earlier are
     * overwritten. Address and comments are kept.
     */
    fun setUserDetails(userFormPreferences: UserFormPreferences) {
        state = state.copy(
            firstName = userFormPreferences.firstName.orEmpty(),
            lastName = userFormPreferences.lastName.orEmpty(),
            email = userFormPreferences.email.orEmpty(),
            phoneNumber = userFormPreferences.telephone.orEmpty()
        )
    }

    fun setFirstName(value: String) {
        state = state.copy(firstName = value)
    }

    fun setLastName(value: String) {
        state = state.copy(lastName = value)
    }

    fun setEmail(value: String) {
        state = state.copy(email = value)
    }

    fun setPhoneNumber(value: String) {
        state = state.copy(phoneNumber = value)
    }

    fun setAddress(value: PropertyAddress?) {
        state = state.copy(address = value)
    }

    /**
     * The raw value, including null, is stored, but the count check sees null as an empty string.
     * The returned reason lets the caller flag comment length while typing, before validate runs.
     */
    fun setComments(value: String?): MessageCountValidator.Reason? {
        state = state.copy(comments = value)
        return messageCountValidator.validate(value.orEmpty()).invalidReason
    }

    fun validate(
        skipAddress: Boolean,
        success: (State) -> Unit,
        failed: (ErrorState) -> Unit
    ) {
        // Every validator runs before any decision, so a failure reports reasons for all fields at
        // once, not only the first invalid one.
        val firstNameValidation = nameValidator.validate(state.firstName)
        val lastNameValidation = nameValidator.validate(state.lastName)
        val emailValidation = emailValidator.validate(state.email)
        val phoneValidation = phoneValidator.validate(state.phoneNumber)
        val commentsValidation = messageValidator.validate(state.comments.orEmpty())
        val commentsSizeValidation = messageCountValidator.validate(state.comments.orEmpty())
        // Comments pass only when both the content check and the count check pass.
        val commentsIsValid = commentsValidation.isValid && commentsSizeValidation.isValid
        if (skipAddress) {
            if (firstNameValidation.isValid &&
                lastNameValidation.isValid &&
                emailValidation.isValid &&
                phoneValidation.isValid &&
                commentsIsValid
            ) {
                // Any stored address is dropped from the success snapshot when the address is
                // skipped. The internal state still holds it for a later call made without
                // skipping.
                success(state.copy(address = null))
            } else {
                // The address reason is always null here because the address was never checked.
                failed(
                    ErrorState(
                        firstName = firstNameValidation.invalidReason,
                        lastName = lastNameValidation.invalidReason,
                        email = emailValidation.invalidReason,
                        phoneNumber = phoneValidation.invalidReason,
                        address = null,
                        comments = CommentsErrors(
                            messageReason = commentsValidation.invalidReason,
                            countReason = commentsSizeValidation.invalidReason
                        )
                    )
                )
            }
        } else {
            // Only the address's displayName is checked, and a missing address is checked as an
            // empty string.
            val addressValidation = addressValidator.validate(state.address?.displayName.orEmpty())


            if (firstNameValidation.isValid &&
                lastNameValidation.isValid &&
                emailValidation.isValid &&
                phoneValidation.isValid &&
                addressValidation.isValid &&
                commentsIsValid
            ) {
                success(state)
            } else {
                failed(
                    ErrorState(
                        firstName = firstNameValidation.invalidReason,
                        lastName = lastNameValidation.invalidReason,
                        email = emailValidation.invalidReason,
                        phoneNumber = phoneValidation.invalidReason,
                        address = addressValidation.invalidReason,
                        comments = CommentsErrors(
                            messageReason = commentsValidation.invalidReason,
                            countReason = commentsSizeValidation.invalidReason
                        )
                    )
                )
            }
        }
    }

    /**
     * Text fields default to empty strings, while comments default to null and are read with
     * orEmpty in the checks.
     */
    data class State(
        val firstName: String = "",
        val lastName: String = "",
        val email: String = "",
        val phoneNumber: String = "",
        val address: PropertyAddress? = null,
        val comments: String? = null
    )

    data class ErrorState(
        val firstName: NameValidator.Reason? = null,
        val lastName: NameValidator.Reason? = null,
        val email: EmailValidator.Reason? = null,
        val phoneNumber: PhoneValidator.Reason? = null,
        val address: AddressValidator.Reason? = null,
        val comments: CommentsErrors = CommentsErrors()
    )

    /**
     * Groups the two separate comment checks so a caller can show both the content reason and the
     * length reason.
     */
    data class CommentsErrors(
        val messageReason: MessageValidator.Reason? = null,
        val countReason: MessageCountValidator.Reason? = null,
    ){
        /**
         * This is computed once when the object is built, which is safe because both reasons are
         * vals. It is true when at least one reason is present.
         */
        val hasErrors = messageReason != null || countReason != null
    }


}
