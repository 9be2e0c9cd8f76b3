/*
 * Builds the soft credit check screen state. initialState makes the whole screen from the form,
 * and the other functions rebuild single parts for the view model. Option clicks go back through
 * PreQualSoftCreditCheckActions.
 */
package com.cytezo.android.modules.email.prequal.presentation

import com.cytezo.android.R
import com.cytezo.android.modules.email.prequal.domain.CreditHistory
import com.cytezo.android.modules.email.prequal.ui.compose.RadioItemUi
import com.cytezo.utility.android.StringResolver
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Builds the soft credit check screen state.
 */
class PreQualSoftCreditCheckMapper(
    private val stringResolver: StringResolver,
    private val footerMapperUi: FooterMapperUi,
    private val actions: PreQualSoftCreditCheckActions,
) {

    fun initialState(agentName: String, formState: PreQualSoftCreditCheckForm.State) = PreQualSoftCreditCheckStateUi(
        creditHistoryOptions = creditHistoryOptions(formState.creditHistory),
        consentGiven = formState.consentGiven,
        dateOfBirth = toUi(formState.dateOfBirth),
        footer = footerMapperUi.footer(agentName, R.string.pre_qual_soft_credit_check_disclaimer),
    )

    /**
     * One option per CreditHistory entry, in declaration order; only the entry equal to selected
     * is marked, so null marks none.
     */
    fun creditHistoryOptions(selected: CreditHistory?): List<RadioItemUi> = CreditHistory.entries.map { history ->
        RadioItemUi(
            isSelected = history == selected,
            onClick = { actions.onCreditHistorySelected(history) },
            textRes = when (history) {
                CreditHistory.YES -> R.string.yes
                CreditHistory.NO -> R.string.no
                CreditHistory.PREFER_NOT_TO_SAY -> R.string.pre_qual_prefer_not_to_say
            },
        )
    }

    /**
     * The chosen date, or the question itself while none is chosen.
     */
    fun toUi(dateOfBirth: LocalDate?): String =
        dateOfBirth?.format(DateTimeFormatter.ofPattern(DATE_PATTERN))
            ?: stringResolver.resolve(R.string.pre_qual_soft_credit_check_date_of_birth)

    /**
     * Replaces both errors with one validation's result, so a field that now passes loses its old
     * error.
     */
    fun errors(current: PreQualSoftCreditCheckStateUi, errors: PreQualSoftCreditCheckForm.ErrorState) = current.copy(
        creditHistoryError = errors.creditHistory?.error,
        dateOfBirthError = errors.dateOfBirth?.error,
    )

    /**
     * Built with the view model's handler, so the mapper is made inside the view model.
     */
    interface Factory {
        fun create(actions: PreQualSoftCreditCheckActions): PreQualSoftCreditCheckMapper
    }

    private companion object {
        /**
         * Day first with leading zeros, then month and four-digit year, separated by slashes.
         */
        const val DATE_PATTERN = "dd/MM/yyyy"
    }
}
