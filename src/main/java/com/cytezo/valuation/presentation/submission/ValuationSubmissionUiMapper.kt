/*
 * Turns the valuation submission form's data and validation results into what the screen shows:
 * step text resources, address text, the comment count message, field error strings, snackbars and
 * the linked footer. The view model calls it to build its initial state, on each comment edit and
 * after a failed validation (mapError and mapTrackingErrors). It also uses it to build the
 * LocalValuationRequest once validation succeeds. Error text comes from ValidatorReasonMapper and
 * plain strings from StringResolver, and the mapper keeps no state of its own.
 */
package com.cytezo.valuation.presentation.submission

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.ui.setLink
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver
import com.cytezo.validator.AddressValidator
import com.cytezo.validator.EmailValidator
import com.cytezo.validator.NameValidator
import com.cytezo.validator.PhoneValidator
import com.cytezo.validator.ValidatorReasonMapper
import com.cytezo.valuation.R
import com.cytezo.valuation.domain.address.ValuationAddress
import com.cytezo.valuation.domain.submission.LocalValuationRequest
import com.cytezo.valuation.domain.track.ValuationValidationError

class ValuationSubmissionUiMapper(
    private val stringRes: StringResolver,
    private val reasonMapper: ValidatorReasonMapper,
) {

    // Stage 3 is the last step of a three-step flow; any other stage is part of a four-step flow.
    fun mapStepText(flowStage: Int): Int =
        when (flowStage) {
            3 -> R.string.valuation_submission_step_three_of_three
            else -> R.string.valuation_submission_step_four_of_four
        }

    /**
     * A Listed address shows only its display name, while an Unlisted one also gets the postcode
     * held on the ValuationAddress, so display name "D" and postcode "P" give "D, P". A missing
     * address gives an empty string. buildInitialState uses this for the Static address line.
     */
    fun mapStaticAddress(address: ValuationAddress): String =
        when (val propertyAddress = address.address) {
            is PropertyAddress.Listed -> propertyAddress.displayName
            is PropertyAddress.Unlisted -> "${propertyAddress.displayName}, ${address.postcode}"
            null -> ""
        }

    /**
     * The arguments are positional, so their order must match LocalValuationRequest's constructor.
     * In that call agentIds comes before outcodeId, the opposite of this method's parameter order.
     */
    fun mapRequest(
        validState: ValuationSubmissionForm.State,
        address: ValuationAddress,
        outcodeId: Long,
        agentIds: Set<Long>,
        entrypoint: String?,
    ) = LocalValuationRequest(
        validState.firstName,
        validState.lastName,
        validState.phoneNumber,
        validState.email,
        address,
        agentIds,
        outcodeId,
        validState.comments,
        entrypoint,
    )

    /**
     * Formats the comment's current character count together with the fixed literal "700", so a
     * 12-character comment passes "12" and "700". The message is rebuilt from whatever text is
     * passed in: the default text, each edit, and again in mapError.
     */
    fun mapCommentsCountMessage(comments: String) =
        stringRes.getString(
            R.string.valuation_submission_comments_count_message,
            comments.length.toString(),
            "700",
        )

    /**
     * Builds the state shown after a failed validation. Every field error is overwritten, so a
     * field that now passes gets null and loses its old message. The count flag follows
     * countReason and the extra comment error follows messageReason. isLoading is reset because
     * handleSubmitEvent set it before validating.
     */
    fun mapError(
        commentsValue: String,
        state: ValuationSubmissionUiState,
        error: ValuationSubmissionForm.ErrorState,
    ): ValuationSubmissionUiState {
        // The address changes only when validation gave an address reason. Free-form and picker
        // states then get the mapped message and a Static address stays as it is. With no reason,
        // the current address state is kept, including any earlier addressError.
        return state.copy(
            commentsMessage = mapCommentsCountMessage(commentsValue),
            commentsMessageIsError = error.comments.countReason != null,
            commentsExtraError = error.comments.messageReason?.let { reasonMapper.toErrorMessage(it) },
            firstNameError = error.firstName?.let { reasonMapper.toErrorMessage(it) },
            lastNameError = error.lastName?.let { reasonMapper.toErrorMessage(it) },
            emailError = error.email?.let { reasonMapper.toErrorMessage(it) },
            phoneError = error.phoneNumber?.let { reasonMapper.toErrorMessage(it) },
            address =
                error.address?.let { reason ->
                    when (val addressState = state.address) {
                        is ValuationSubmissionAddress.Static -> state.address
                        is ValuationSubmissionAddress.AddressFreeForm ->
                            addressState.copy(
                                addressError = reasonMapper.toErrorMessage(reason),
                            )
                        is ValuationSubmissionAddress.AddressPicker ->
                            addressState.copy(
                                addressError = reasonMapper.toErrorMessage(reason),
                            )
                    }
                } ?: state.address,
            isLoading = false,
        )
    }

    /**
     * For each of the four text fields and the address, an Empty reason adds the MISSING_ code,
     * any other reason adds the INVALID_ code, and a null reason adds nothing. For example,
     * firstName Empty plus an email format reason yields MISSING_FIRST_NAME and
     * INVALID_EMAIL_ADDRESS. A form with no errors yields an empty set.
     */
    fun mapTrackingErrors(error: ValuationSubmissionForm.ErrorState) = buildSet {
        error.firstName?.let { reason ->
            when (reason) {
                NameValidator.Reason.Empty -> add(ValuationValidationError.MISSING_FIRST_NAME)
                else -> add(ValuationValidationError.INVALID_FIRST_NAME)
            }
        }

        error.lastName?.let { reason ->
            when (reason) {
                NameValidator.Reason.Empty -> add(ValuationValidationError.MISSING_LAST_NAME)
                else -> add(ValuationValidationError.INVALID_LAST_NAME)
            }
        }

        error.email?.let { reason ->
            when (reason) {
                EmailValidator.Reason.Empty -> add(ValuationValidationError.MISSING_EMAIL_ADDRESS)
                else -> add(ValuationValidationError.INVALID_EMAIL_ADDRESS)
            }
        }

        error.phoneNumber?.let { reason ->
            when (reason) {
                PhoneValidator.Reason.Empty -> add(ValuationValidationError.MISSING_PHONE_NUMBER)
                else -> add(ValuationValidationError.INVALID_PHONE_NUMBER)
            }
        }

        error.address?.let { reason ->
            when (reason) {
                AddressValidator.Reason.Empty -> add(ValuationValidationError.MISSING_ADDRESS)
                else -> add(ValuationValidationError.INVALID_ADDRESS)
            }
        }

        // Comments add a single INVALID_MESSAGE whenever hasErrors is true, whichever comment
        // reason caused it.
        if (error.comments.hasErrors) {
            add(ValuationValidationError.INVALID_MESSAGE)
        }
    }

    /**
     * onRetry runs when the action is clicked. The view model passes its submit handler, so a
     * retry repeats validation, saving and the request.
     */
    fun apiErrorSnackbar(onRetry: () -> Unit) =
        SnackbarUi.Active(
            message = stringRes.resolve(R.string.valuation_request_api_error),
            actionText = stringRes.resolve(R.string.valuation_request_api_error_cta),
            actionClicked = onRetry,
        )

    /**
     * Appends the resolved terms sentence first, then passes setLink each resolved label together
     * with its target.
     */
    fun footerText(): AnnotatedString =
        buildAnnotatedString {
            val termsOfUseText = stringRes.resolve(R.string.valuation_terms_of_use_text)
            val privacyPolicyText = stringRes.resolve(R.string.valuation_privacy_policy_text)

            append(stringRes.resolve(R.string.valuation_terms_text))
            setLink(termsOfUseText, "https://www.property-site.example/apps/terms-of-use.html")
            setLink(privacyPolicyText, "https://www.property-site.example/this-site/privacy-policy.html")
        }
}
