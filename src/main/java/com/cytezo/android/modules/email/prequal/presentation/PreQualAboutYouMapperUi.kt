/*
 * Builds and updates the "about you" screen state. initialState makes the first state from the
 * form and the agent's settings. incomeSelected, messageChanged, messageFocused and errors each
 * take the current state and return a copy; they return it unchanged where the section they touch
 * is Hidden. The income options are rebuilt with the handler from PreQualAboutYouActions each
 * time, so their clicks reach the view model.
 */
package com.cytezo.android.modules.email.prequal.presentation

import com.cytezo.android.R
import com.cytezo.android.modules.email.presentation.FormMessageMapperUi
import com.cytezo.utility.android.StringResolver

/**
 * Builds the "about you" screen state from the form and the enquiry under way.
 */
class PreQualAboutYouMapperUi(
    private val stringResolver: StringResolver,
    private val booleanMapperUi: BooleanMapperUi,
    private val footerMapperUi: FooterMapperUi,
    private val formMessageMapperUi: FormMessageMapperUi,
    private val actions: PreQualAboutYouActions,
) {

    /**
     * The income question shows only when the agent set a minimum income.
     */
    fun initialState(
        isCreditCheckShowing: Boolean,
        minimumIncome: String,
        agentName: String,
        formState: AboutYouForm.State,
    ) = PreQualAboutYouStateUi(
        isCreditCheckShowing = isCreditCheckShowing,
        message = formMessageMapperUi.initialState(formState.message),
        income = if (minimumIncome.isBlank()) {
            // A blank minimum income, such as "" or "   ", hides the question.
            PreQualAboutYouStateUi.Income.Hidden
        } else {
            PreQualAboutYouStateUi.Income.Visible(
                title = stringResolver.getString(R.string.pre_qual_about_you_employment_income, minimumIncome),
                options = booleanMapperUi.toRadioOptions(formState.meetsMinimumIncome, actions.onIncomeRadioButtonClicked),
            )
        },
        footer = if (isCreditCheckShowing) null else footerMapperUi.footer(agentName, R.string.pre_qual_soft_credit_check_disclaimer),
    )

    /**
     * Rebuilds the options around the chosen answer and clears any income error left by errors.
     */
    fun incomeSelected(current: PreQualAboutYouStateUi, selected: Boolean): PreQualAboutYouStateUi {
        val income = current.income as? PreQualAboutYouStateUi.Income.Visible ?: return current
        return current.copy(
            income = income.copy(
                options = booleanMapperUi.toRadioOptions(selected, actions.onIncomeRadioButtonClicked),
                error = null,
            ),
        )
    }

    /**
     * The form checks the count; this passes that result and the text on to formMessageMapperUi.
     */
    fun messageChanged(current: PreQualAboutYouStateUi, text: String, isMessageCountValid: Boolean): PreQualAboutYouStateUi {
        val message = current.message as? PreQualAboutYouStateUi.Message.Visible ?: return current
        return current.copy(message = formMessageMapperUi.messageChanged(message, text, isMessageCountValid))
    }

    fun messageFocused(current: PreQualAboutYouStateUi): PreQualAboutYouStateUi {
        val message = current.message as? PreQualAboutYouStateUi.Message.Visible ?: return current
        return current.copy(message = formMessageMapperUi.messageFocused(message))
    }

    /**
     * Sets each visible field's error from one validation, so a field without an error in errors
     * loses its old one. The message error is resolved to text here, while the income error stays
     * a resource id.
     */
    fun errors(current: PreQualAboutYouStateUi, errors: AboutYouForm.ErrorState): PreQualAboutYouStateUi = current.copy(
        message = (current.message as? PreQualAboutYouStateUi.Message.Visible)
            ?.copy(errorMessage = errors.message?.error?.let(stringResolver::resolve))
            ?: current.message,
        income = (current.income as? PreQualAboutYouStateUi.Income.Visible)
            ?.copy(error = errors.income?.error)
            ?: current.income,
    )

    interface Factory {
        fun create(actions: PreQualAboutYouActions): PreQualAboutYouMapperUi
    }
}
