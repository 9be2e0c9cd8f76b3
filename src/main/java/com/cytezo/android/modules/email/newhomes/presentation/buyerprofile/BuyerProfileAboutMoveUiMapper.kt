/*
 * Builds and updates the about-move form state and translates between domain answers and their
 * on-screen text. getInitialState seeds the form from NewHomesStateUseCase with blank answers and
 * an unchecked affordability list. Later calls take the current state or selection and return new
 * values instead of mutating anything. The urgency and status pickers are emitted as modal states
 * whose options call back with the chosen enum. Affordability labels go out through toUi and come
 * back through fromUi, so both directions must resolve the same strings through the same
 * StringResolver.
 */
package com.cytezo.android.modules.email.newhomes.presentation.buyerprofile

import com.cytezo.android.R
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAffordability
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesStatus
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesUrgency
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesStateUseCase
import com.cytezo.android.modules.email.newhomes.presentation.MultipleChoiceOption
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveStateUi
import com.cytezo.android.modules.email.prequal.presentation.FooterMapperUi
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouStateUi
import com.cytezo.android.modules.email.presentation.FormMessageMapperUi
import com.cytezo.ui.modal.ModalState
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.toSingleLine

class BuyerProfileAboutMoveUiMapper(
    private val stateUseCase: NewHomesStateUseCase,
    private val stringRes: StringResolver,
    private val messageUiMapper: FormMessageMapperUi,
    private val footerMapper: FooterMapperUi,
) {
    /**
     * Both answers start as empty strings with no error, and the affordability list is built with
     * nothing checked. Address lines are flattened to a single line for the header, and the footer
     * combines the agent name with the soft credit check disclaimer resource.
     */
    fun getInitialState(): BuyerProfileAboutMoveStateUi =
        BuyerProfileAboutMoveStateUi(
            enquiryInProgress = false,
            urgency = "",
            urgencyError = null,
            status = "",
            statusError = null,
            affordability = mapAffordabilityUi(),
            message = messageUiMapper.initialState(),
            header = NewHomesAboutMoveStateUi.Header(
                thumbnailUrl = stateUseCase.thumbnailUrl,
                price = stateUseCase.price,
                address = stateUseCase.address.toSingleLine(),
            ),
            agent = NewHomesAboutMoveStateUi.Agent(
                logoUrl = stateUseCase.branchLogo,
                agentName = stateUseCase.agentName,
                branchName = stateUseCase.branchName,
            ),
            footer = footerMapper.footer(stateUseCase.agentName, R.string.pre_qual_soft_credit_check_disclaimer),
        )

    /**
     * Produces one option per affordability entry, in enum order, labelled by the private toUi; an
     * option is checked only if its entry is in selected. The error is always null, so rebuilding
     * with this clears any earlier error. Example: selected = {MiP, NotStated} gives five options
     * with just those two checked.
     */
    fun mapAffordabilityUi(
        selected: Set<NewHomesAffordability> = emptySet(),
    ): NewHomesAboutMoveStateUi.AffordabilityChecks.Visible =
        NewHomesAboutMoveStateUi.AffordabilityChecks.Visible(
            checks =
                NewHomesAffordability.entries.map { option ->
                    MultipleChoiceOption(
                        text = toUi(option),
                        checked = option in selected,
                    )
                },
            error = null,
        )

    /**
     * The when has no else branch, so a new urgency entry will not compile until it is given a
     * label here; the same label names the option in toUrgencyModalState.
     */
    fun toUi(urgency: NewHomesUrgency): String =
        stringRes.resolve(
            when (urgency) {
                NewHomesUrgency.ZeroToThreeMonths -> R.string.enhanced_new_homes_urgency_3_months
                NewHomesUrgency.ThreeToSixMonths -> R.string.enhanced_new_homes_urgency_3_to_6_months
                NewHomesUrgency.SixToTwelveMonths -> R.string.enhanced_new_homes_urgency_6_to_12_months
                NewHomesUrgency.OneToTwoYears -> R.string.enhanced_new_homes_urgency_1_to_2_years
            },
        )

    /**
     * Exhaustive over all six statuses; these strings name the options in toStatusModalState.
     */
    fun toUi(status: NewHomesStatus): String =
        stringRes.resolve(
            when (status) {
                NewHomesStatus.FirstTimeBuyer -> R.string.enhanced_new_homes_status_first_time
                NewHomesStatus.PropertyToSell -> R.string.enhanced_new_homes_status_property_to_sell
                NewHomesStatus.SoldMyProperty -> R.string.enhanced_new_homes_status_sold_property
                NewHomesStatus.Investor -> R.string.enhanced_new_homes_status_investor
                NewHomesStatus.CashBuyer -> R.string.enhanced_new_homes_status_cash_buyer
                NewHomesStatus.Renter -> R.string.enhanced_new_homes_status_renter
            },
        )

    /**
     * Private counterpart of fromUi; the labels it returns become the checklist option text.
     */
    private fun toUi(affordability: NewHomesAffordability): String =
        stringRes.resolve(
            when (affordability) {
                NewHomesAffordability.MiP -> R.string.enhanced_new_homes_affordability_mip
                NewHomesAffordability.MortgageAdvice -> R.string.enhanced_new_homes_affordability_mortgage_advisor
                NewHomesAffordability.MortgageCalculator -> R.string.enhanced_new_homes_affordability_mortgage_calculator
                NewHomesAffordability.FamilyAndFriends -> R.string.enhanced_new_homes_affordability_financial_support
                NewHomesAffordability.NotStated -> R.string.enhanced_new_homes_affordability_prefer_not_to_say
            },
        )

    /**
     * Matches text against freshly resolved labels, so it only round-trips if resolution gives the
     * same strings as when the options were built. Example: the mortgage advisor label maps to
     * MortgageAdvice, while the prefer-not-to-say label or any unmatched text falls to NotStated;
     * if two labels resolved equal, the earlier branch wins.
     */
    fun fromUi(affordability: String): NewHomesAffordability =
        when (affordability) {
            stringRes.resolve(R.string.enhanced_new_homes_affordability_mip) -> NewHomesAffordability.MiP
            stringRes.resolve(R.string.enhanced_new_homes_affordability_mortgage_advisor) -> NewHomesAffordability.MortgageAdvice
            stringRes.resolve(R.string.enhanced_new_homes_affordability_mortgage_calculator) -> NewHomesAffordability.MortgageCalculator
            stringRes.resolve(R.string.enhanced_new_homes_affordability_financial_support) -> NewHomesAffordability.FamilyAndFriends
            else -> NewHomesAffordability.NotStated
        }

    /**
     * Lists every urgency in enum order; with a null currentUrgency no option is checked. Each
     * option's click captures its own entry and only invokes onSelected, so updating the state is
     * left to the caller.
     */
    fun toUrgencyModalState(
        currentUrgency: NewHomesUrgency?,
        onSelected: (NewHomesUrgency) -> Unit,
    ): ModalState.Active =
        ModalState.Active(
            title = stringRes.resolve(R.string.enhanced_new_homes_urgency_title),
            options =
                NewHomesUrgency.entries.map { option ->
                    ModalState.Active.Option(
                        name = toUi(option),
                        checked = currentUrgency == option,
                    ) { onSelected(option) }
                },
        )

    /**
     * Same shape as the urgency picker, over the six statuses.
     */
    fun toStatusModalState(
        currentStatus: NewHomesStatus?,
        onSelected: (NewHomesStatus) -> Unit,
    ): ModalState.Active =
        ModalState.Active(
            title = stringRes.resolve(R.string.enhanced_new_homes_status_title),
            options =
                NewHomesStatus.entries.map { option ->
                    ModalState.Active.Option(
                        name = toUi(option),
                        checked = currentStatus == option,
                    ) { onSelected(option) }
                },
        )

    /**
     * Delegates to the shared form message mapper, passing isMessageCountValid through unchanged.
     */
    fun messageChanged(
        current: PreQualAboutYouStateUi.Message.Visible,
        text: String,
        isMessageCountValid: Boolean,
    ): PreQualAboutYouStateUi.Message.Visible = messageUiMapper.messageChanged(current, text, isMessageCountValid)

    /** The message's error is shown as text; a null resource clears it. */
    fun messageError(
        current: PreQualAboutYouStateUi.Message.Visible,
        error: Int?,
    ) = current.copy(errorMessage = error?.let(stringRes::resolve))

    /**
     * Delegated unchanged to the shared message mapper.
     */
    fun messageFocused(current: PreQualAboutYouStateUi.Message.Visible) = messageUiMapper.messageFocused(current)

    /**
     * The try-again label comes from the shared UI module's resources, and block runs when the
     * snackbar action is clicked.
     */
    fun errorSnackbar(block: () -> Unit): SnackbarUi.Active =
        SnackbarUi.Active(
            message = stringRes.resolve(R.string.email_lead_failed_to_send),
            actionText = stringRes.resolve(com.cytezo.ui.R.string.try_again),
            actionClicked = block,
        )
}
