/*
 * Holds the answers of the buyer-profile step in an immutable State, which each setter replaces
 * with an updated copy. Callers set urgency, status, affordability options and the message in any
 * order, then call validate. validate hands either a BuyerProfileAboutMoveEntity to onValid or an
 * ErrorState of per-field errors to onInValid. Cash buyers pass without affordability options. The
 * message is checked by two validators, one for content and one for length, and their results also
 * feed an analytics label.
 */
package com.cytezo.android.modules.email.newhomes.presentation.buyerprofile

import com.cytezo.android.R
import com.cytezo.android.kanso.formfields.observable.form.SimpleFormFieldError
import com.cytezo.android.modules.email.newhomes.domain.entity.BuyerProfileAboutMoveEntity
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAffordability
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAffordability.NotStated
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesStatus
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesStatus.CashBuyer
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesUrgency
import com.cytezo.validator.MessageCountValidator
import com.cytezo.validator.MessageValidator

@Suppress("TooManyFunctions")
class BuyerProfileAboutMoveForm(
    private val messageValidator: MessageValidator,
    private val messageCountValidator: MessageCountValidator
) {
    /**
     * Replaced as a whole by every mutator; the private setter means only this class can change
     * it.
     */
    var state = State()
        private set

    fun setUrgency(urgency: NewHomesUrgency) {
        state = state.copy(
            urgency = urgency
        )
    }

    fun setStatus(status: NewHomesStatus) {
        state = state.copy(
            status = status
        )
    }

    // Toggles the given option; NotStated excludes every other affordability option.
    fun addAffordability(affordability: NewHomesAffordability): Set<NewHomesAffordability> {
        @Suppress("UnnecessaryParentheses")
        state = when {
            // Branch order matters. An option already present is removed first, so selecting
            // NotStated again clears the set. Otherwise NotStated replaces the whole set, and any
            // other option is added with NotStated dropped; for example, a set holding only
            // NotStated plus a new option becomes just that option.
            state.affordabilityChecks.contains(affordability) -> {
                state.copy(
                    affordabilityChecks = state.affordabilityChecks.minus(affordability)
                )
            }

            affordability == NotStated -> {
                state.copy(
                    affordabilityChecks = setOf(affordability)
                )
            }

            else -> {
                state.copy(
                    affordabilityChecks = (state.affordabilityChecks.plus(affordability))
                        .filterNot { it == NotStated }
                        .toSet()
                )
            }
        }

        // Returns the updated set so the caller can refresh its checkboxes without reading state.
        return state.affordabilityChecks
    }

    fun clearAffordability() {
        state = state.copy(
            affordabilityChecks = setOf()
        )
    }

    fun setMessage(
        text: String
    ) {
        state = state.copy(
            message = text
        )
    }

    /**
     * Checks length only; content is checked separately by isMessageValid, and validate requires
     * both.
     */
    fun isMessageCountValid(): Boolean {
        return messageCountValidator.validate(state.message).isValid
    }

    private fun isMessageValid(): Boolean {
        return messageValidator.validate(state.message).isValid
    }

    /**
     * A content failure is reported ahead of length, so a message failing both checks yields
     * message invalid. Null means both checks pass.
     */
    fun messageValidationErrorAnalyticsValue(): String? {
        return when {
            !isMessageValid() -> "message invalid"
            !isMessageCountValid() -> "message too long"
            else -> null
        }
    }

    fun validate(
        onValid: (BuyerProfileAboutMoveEntity) -> Unit,
        onInValid: (ErrorState) -> Unit
    ) {
        val messageValid = isMessageValid() && isMessageCountValid()
        // Copies the property into a local val so the null checks below smart-cast urgency and
        // status to non-null for the entity.
        val state = this.state

        when {
            // Checked first, so a cash buyer passes with any affordability selection, even an
            // empty one.
            state.status == CashBuyer && state.urgency != null && messageValid -> {
                onValid(
                    BuyerProfileAboutMoveEntity(
                        urgency = state.urgency,
                        status = state.status,
                        // Cash buyer doesn't need to provide affordability checks
                        affordability = setOf(),
                        message = state.message
                    )
                )
            }

            // Every other status needs at least one affordability option. A CashBuyer lacking
            // urgency or a valid message also reaches this branch and fails it.
            state.urgency != null &&
                state.status != null &&
                state.affordabilityChecks.isNotEmpty() &&
                messageValid -> {
                onValid(
                    BuyerProfileAboutMoveEntity(
                        urgency = state.urgency,
                        status = state.status,
                        affordability = state.affordabilityChecks,
                        message = state.message
                    )
                )
            }

            else -> onInValid(
                getErrorState()
            )
        }
    }

    /**
     * Each error is built and then kept only when its field is missing or invalid, so ErrorState
     * holds null for every field that passed.
     */
    private fun getErrorState(): ErrorState = state.run {
        val urgencyError = SimpleFormFieldError(
            error = R.string.email_lead_empty_field,
            trackingValue = "urgency"
        ).takeUnless { state.urgency != null }

        val statusError = SimpleFormFieldError(
            error = R.string.email_lead_empty_field,
            trackingValue = "status"
        ).takeUnless { state.status != null }

        // Not required from cash buyers, matching the first branch of validate.
        val affordabilityError = SimpleFormFieldError(
            error = R.string.email_lead_empty_field,
            trackingValue = "affordability_checks"
        ).takeUnless { state.affordabilityChecks.isNotEmpty() || state.status == CashBuyer }

        // Only content failures get the no-links text. A message that is merely too long still
        // gets an error below, but with a null resource.
        val messageErrorRes: Int? = R.string.email_lead_no_html_links_emails.takeIf {
            !isMessageValid()
        }
        val messageError = SimpleFormFieldError(
            error = messageErrorRes,
            trackingValue = "message"
        ).takeUnless { isMessageValid() && isMessageCountValid() }

        ErrorState(
            urgency = urgencyError,
            status = statusError,
            affordability = affordabilityError,
            message = messageError
        )
    }

    data class ErrorState(
        val urgency: SimpleFormFieldError? = null,
        val status: SimpleFormFieldError? = null,
        val affordability: SimpleFormFieldError? = null,
        val message: SimpleFormFieldError? = null
    ) {
        /**
         * Collects the tracking values of the fields in error; for example, missing urgency plus a
         * bad message gives urgency and message.
         */
        fun getTrackingErrors() = setOfNotNull(
            urgency?.trackingValue,
            status?.trackingValue,
            affordability?.trackingValue,
            message?.trackingValue
        )
    }

    /**
     * Empty defaults, with nothing chosen and a blank message, so a fresh form fails validation at
     * least on urgency, status and affordability.
     */
    data class State(
        val urgency: NewHomesUrgency? = null,
        val status: NewHomesStatus? = null,
        val affordabilityChecks: Set<NewHomesAffordability> = setOf(),
        val message: String = ""
    )
}

/**
 * Same text as the urgency tracking value written inline in getErrorState; the three constants
 * below likewise match status, affordability and message.
 */
private const val ERROR_URGENCY = "urgency"

private const val ERROR_STATUS = "status"

private const val ERROR_AFFORDABILITY = "affordability_checks"

private const val ERROR_MESSAGE = "message"
