/*
 * Builds the about-move step's UI state and converts between domain choices and displayed text.
 * getInitialState seeds a blank form for step one of two, at progress 0.5, using listing and agent
 * details read from the state use case, with every affordability option unchecked. The toUi
 * overloads turn domain enums into resolved strings, and fromUi maps affordability labels back to
 * values. The two modal builders turn enum entries into selectable options whose clicks report the
 * chosen value back to the caller.
 */
package com.cytezo.android.modules.email.newhomes.presentation.aboutmove

import com.cytezo.android.R
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAffordability
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesStatus
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesUrgency
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesStateUseCase
import com.cytezo.android.modules.email.newhomes.presentation.MultipleChoiceOption
import com.cytezo.ui.modal.ModalState
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.toSingleLine

class NewHomesAboutMoveUiMapper(
    private val stateUseCase: NewHomesStateUseCase,
    private val stringRes: StringResolver,
) {
    /**
     * Urgency and status start as empty strings with no errors; the affordability section starts
     * Visible with nothing selected, because mapAffordabilityUi runs with its default empty set.
     */
    fun getInitialState(): NewHomesAboutMoveStateUi {
        return NewHomesAboutMoveStateUi(
            urgency = "",
            urgencyError = null,
            status = "",
            statusError = null,
            affordability = mapAffordabilityUi(),
            step = stringRes.resolve(R.string.enhanced_new_homes_step_one_of_two),
            progressBarValue = 0.5f,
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
        )
    }

    /**
     * Emits one option per NewHomesAffordability entry in declaration order, checked when that
     * entry is in selected, and always clears the error; for example, selected = {MiP} gives MiP
     * checked and the other four unchecked.
     */
    fun mapAffordabilityUi(selected: Set<NewHomesAffordability> = emptySet()):
        NewHomesAboutMoveStateUi.AffordabilityChecks.Visible {
        return NewHomesAboutMoveStateUi.AffordabilityChecks.Visible(
            checks = NewHomesAffordability.entries.map {
                MultipleChoiceOption(toUi(it), selected.contains(it))
            },
            error = null,
        )
    }

    /**
     * The when covers every entry with no else branch, so adding a NewHomesUrgency value will not
     * compile until it has a label here.
     */
    fun toUi(urgency: NewHomesUrgency) =
        when (urgency) {
            NewHomesUrgency.ZeroToThreeMonths ->
                stringRes.resolve(R.string.enhanced_new_homes_urgency_3_months)

            NewHomesUrgency.ThreeToSixMonths ->
                stringRes.resolve(R.string.enhanced_new_homes_urgency_3_to_6_months)

            NewHomesUrgency.SixToTwelveMonths ->
                stringRes.resolve(R.string.enhanced_new_homes_urgency_6_to_12_months)

            NewHomesUrgency.OneToTwoYears ->
                stringRes.resolve(R.string.enhanced_new_homes_urgency_1_to_2_years)
        }

    fun toUi(status: NewHomesStatus) =
        when (status) {
            NewHomesStatus.FirstTimeBuyer ->
                stringRes.resolve(R.string.enhanced_new_homes_status_first_time)

            NewHomesStatus.PropertyToSell ->
                stringRes.resolve(R.string.enhanced_new_homes_status_property_to_sell)

            NewHomesStatus.SoldMyProperty ->
                stringRes.resolve(R.string.enhanced_new_homes_status_sold_property)

            NewHomesStatus.Investor ->
                stringRes.resolve(R.string.enhanced_new_homes_status_investor)

            NewHomesStatus.CashBuyer ->
                stringRes.resolve(R.string.enhanced_new_homes_status_cash_buyer)

            NewHomesStatus.Renter ->
                stringRes.resolve(R.string.enhanced_new_homes_status_renter)
        }

    /**
     * These labels are the same texts fromUi compares against, so changing one of these string
     * resources affects both directions of the mapping.
     */
    private fun toUi(affordability: NewHomesAffordability) =
        when (affordability) {
            NewHomesAffordability.MiP ->
                stringRes.resolve(R.string.enhanced_new_homes_affordability_mip)

            NewHomesAffordability.MortgageAdvice ->
                stringRes.resolve(R.string.enhanced_new_homes_affordability_mortgage_advisor)

            NewHomesAffordability.MortgageCalculator ->
                stringRes.resolve(R.string.enhanced_new_homes_affordability_mortgage_calculator)

            NewHomesAffordability.FamilyAndFriends ->
                stringRes.resolve(R.string.enhanced_new_homes_affordability_financial_support)

            NewHomesAffordability.NotStated ->
                stringRes.resolve(R.string.enhanced_new_homes_affordability_prefer_not_to_say)
        }

    /**
     * Resolves each resource at call time and compares the text; anything that doesn't equal one
     * of the first four labels, including the prefer-not-to-say label or unknown text, falls
     * through to NotStated.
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
     * An option is checked only when it equals currentUrgency, so a null current value leaves all
     * options unchecked; each onClick captures its own entry and passes it to onSelected.
     */
    fun toUrgencyModalState(
        currentUrgency: NewHomesUrgency?,
        onSelected: (NewHomesUrgency) -> Unit,
    ) = ModalState.Active(
        title = stringRes.resolve(R.string.enhanced_new_homes_urgency_title),
        options =
        NewHomesUrgency.entries.map {
            ModalState.Active.Option(
                name = toUi(it),
                checked = currentUrgency == it,
                onClick = { onSelected(it) },
            )
        },
    )

    /**
     * Follows the same pattern as the urgency modal: one option per NewHomesStatus entry, checked
     * against currentStatus, with each onClick forwarding its own entry.
     */
    fun toStatusModalState(
        currentStatus: NewHomesStatus?,
        onSelected: (NewHomesStatus) -> Unit,
    ) = ModalState.Active(
        title = stringRes.resolve(R.string.enhanced_new_homes_status_title),
        options = NewHomesStatus.entries
            .map {
                ModalState.Active.Option(
                    name = toUi(it),
                    checked = currentStatus == it,
                    onClick = { onSelected(it) },
                )
            },
    )
}
