/*
 * Holds the soft credit check answers in one immutable State, which each property setter replaces
 * with a copy. validate builds the errors and calls exactly one of its callbacks: onFailure with
 * the errors, or onSuccess with a CreditCheckEntity. The date of birth is checked and passed on
 * only while consent is given.
 */
package com.cytezo.android.modules.email.prequal.presentation

import androidx.annotation.StringRes
import com.cytezo.android.R
import com.cytezo.android.modules.email.prequal.domain.CreditHistory
import com.cytezo.android.modules.email.prequal.domain.entity.CreditCheckEntity
import com.cytezo.android.utils.DateUseCase
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The answers of the soft credit check. The credit history question must be answered; the date
 * of birth is asked for only when the user agrees to the check, and the user must be an adult.
 */
class PreQualSoftCreditCheckForm(
    private val dateUseCase: DateUseCase,
) {
    var state = State()
        private set

    var creditHistory: CreditHistory?
        get() = state.creditHistory
        set(value) { state = state.copy(creditHistory = value) }

    var consentGiven: Boolean
        get() = state.consentGiven
        set(value) { state = state.copy(consentGiven = value) }

    var dateOfBirth: LocalDate?
        get() = state.dateOfBirth
        set(value) { state = state.copy(dateOfBirth = value) }

    fun validate(
        onSuccess: (CreditCheckEntity) -> Unit,
        onFailure: (ErrorState) -> Unit,
    ) {
        val errors = errorState()
        val creditHistory = state.creditHistory
        // The null check repeats what a credit history error already means, and lets the code
        // below treat the answer as non-null.
        if (errors.trackingErrors.isNotEmpty() || creditHistory == null) {
            onFailure(errors)
            return
        }
        // A date picked before consent was withdrawn is dropped; a kept one is written as ISO
        // text, year-month-day.
        onSuccess(
            CreditCheckEntity(
                adverseCredit = when (creditHistory) {
                    // PREFER_NOT_TO_SAY leaves adverse credit unknown rather than false.
                    CreditHistory.YES -> true
                    CreditHistory.NO -> false
                    CreditHistory.PREFER_NOT_TO_SAY -> null
                },
                dateOfBirth = state.dateOfBirth?.takeIf { state.consentGiven }?.format(DateTimeFormatter.ISO_LOCAL_DATE),
                consentGiven = state.consentGiven,
            ),
        )
    }

    private fun errorState(): ErrorState {
        val dateOfBirth = state.dateOfBirth
        return ErrorState(
            creditHistory = FieldError(R.string.pre_qual_about_you_credit_history_error, "adverse_credit")
                .takeIf { state.creditHistory == null },
            dateOfBirth = when {
                // Without consent no date is needed, even if one was picked.
                !state.consentGiven -> null
                dateOfBirth == null -> FieldError(R.string.pre_qual_soft_credit_check_date_of_birth_missing_error, "date_of_birth")
                // Adds 18 years and compares with today. Someone turning 18 tomorrow fails. On the
                // 18th birthday itself the sum equals today, isAfter is false and the date passes.
                dateOfBirth.plusYears(MINIMUM_AGE).isAfter(dateUseCase.getToday()) ->
                    FieldError(R.string.pre_qual_soft_credit_check_date_of_birth_not_old_enough_error, "date_of_birth")
                else -> null
            },
        )
    }

    data class FieldError(
        @StringRes val error: Int,
        val trackingValue: String,
    )

    data class ErrorState(
        val creditHistory: FieldError? = null,
        val dateOfBirth: FieldError? = null,
    ) {
        /**
         * Empty exactly when both fields pass; validate fails on any entry.
         */
        val trackingErrors: Set<String>
            get() = setOfNotNull(creditHistory?.trackingValue, dateOfBirth?.trackingValue)
    }

    data class State(
        val creditHistory: CreditHistory? = null,
        val consentGiven: Boolean = false,
        val dateOfBirth: LocalDate? = null,
    )

    private companion object {
        const val MINIMUM_AGE = 18L
    }
}
