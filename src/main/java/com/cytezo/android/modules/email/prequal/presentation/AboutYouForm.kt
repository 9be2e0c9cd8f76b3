/*
 * Holds the "about you" answers and checks them with the injected MessageValidator and
 * MessageCountValidator. Callers set message, meetsMinimumIncome and isIncomeRequired, then call
 * validate. It builds an ErrorState and hands either the errors to onFailure or an AboutYouEntity
 * to onSuccess.
 */
package com.cytezo.android.modules.email.prequal.presentation

import androidx.annotation.StringRes
import com.cytezo.android.R
import com.cytezo.android.modules.email.prequal.domain.entity.AboutYouEntity
import com.cytezo.validator.MessageCountValidator
import com.cytezo.validator.MessageValidator

/**
 * The answers of the "about you" step. The message is optional but may hold no links, HTML or
 * email addresses and no more than the counted characters; the income question must be answered
 * when the agent set a minimum income.
 */
class AboutYouForm(
    private val messageValidator: MessageValidator,
    private val messageCountValidator: MessageCountValidator,
) {
    var state = State()
        private set

    var message: String
        get() = state.message
        set(value) { state = state.copy(message = value) }

    var meetsMinimumIncome: Boolean?
        get() = state.meetsMinimumIncome
        set(value) { state = state.copy(meetsMinimumIncome = value) }

    /**
     * While false, the income answer is neither checked nor sent.
     */
    var isIncomeRequired: Boolean
        get() = state.isIncomeRequired
        set(value) { state = state.copy(isIncomeRequired = value) }

    fun isValidMessageCount(): Boolean = messageCountValidator.validate(state.message).isValid

    private fun isValidMessage(): Boolean = messageValidator.validate(state.message).isValid

    /**
     * Checks content before length, so a message failing both reports "message invalid".
     */
    fun messageValidationErrorAnalyticsValue(): String? = when {
        !isValidMessage() -> "message invalid"
        !isValidMessageCount() -> "message too long"
        else -> null
    }

    fun validate(
        onSuccess: (AboutYouEntity) -> Unit,
        onFailure: (ErrorState) -> Unit,
    ) {
        // The message is checked on every call, unlike the pets message, which is checked only
        // when pets is true. Example: isIncomeRequired true with meetsMinimumIncome null gives the
        // income error, while an answer of false passes, since only a missing answer fails.
        val errors = ErrorState(
            message = when {
                !isValidMessage() -> FieldError(R.string.email_lead_no_html_links_emails, "message")
                !isValidMessageCount() -> FieldError(R.string.email_lead_too_many_characters, "message")
                else -> null
            },
            income = FieldError(R.string.pre_qual_about_you_income_error, "income")
                .takeIf { state.isIncomeRequired && state.meetsMinimumIncome == null },
        )
        if (errors.trackingErrors.isNotEmpty()) {
            onFailure(errors)
            return
        }
        // meetsMinimumIncome is sent as null when income is not required, even if it was answered
        // earlier.
        onSuccess(
            AboutYouEntity(
                message = state.message,
                meetsMinimumIncome = state.meetsMinimumIncome.takeIf { state.isIncomeRequired },
            ),
        )
    }

    data class FieldError(
        @StringRes val error: Int,
        val trackingValue: String,
    )

    data class ErrorState(
        val message: FieldError? = null,
        val income: FieldError? = null,
    ) {
        val trackingErrors: Set<String>
            get() = setOfNotNull(message?.trackingValue, income?.trackingValue)
    }

    /**
     * isIncomeRequired starts false, so a fresh form fails only if the validators reject the empty
     * message.
     */
    data class State(
        val message: String = "",
        val meetsMinimumIncome: Boolean? = null,
        val isIncomeRequired: Boolean = false,
    )
}
