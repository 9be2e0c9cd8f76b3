/*
 * Draws the about-the-move form from a state snapshot and sends the user's actions to the caller,
 * either through AboutTheMoveActions or through tap handlers carried by the state's options. The
 * pets message text arrives as its own TextFieldValue, so the caller keeps text, cursor and
 * selection, while the state supplies its counter, validity and error. Two sheets sit outside the
 * Scaffold: the household invite sheet, open only for its Shown variant, and a choice sheet for
 * whichever modal the state holds.
 */
package com.cytezo.android.modules.email.prequal.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.R
import com.cytezo.android.modules.email.household.HouseholdInviteSheetUi
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutTheMoveStateUi
import com.cytezo.android.modules.email.ui.compose.LabeledStepper
import com.cytezo.household.presentation.common.HouseholdMembersBottomSheet
import com.cytezo.household.presentation.common.HouseholdSheetMode
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Handlers of the "about the move" screen.
 */
internal data class AboutTheMoveActions(
    val onBack: () -> Unit,
    val onMoveInDateClicked: () -> Unit,
    val onLengthOfTenancyClicked: () -> Unit,
    val onMoveInWithClicked: () -> Unit,
    val onAdultCountChanged: (Int) -> Unit,
    val onChildrenCountChanged: (Int) -> Unit,
    val onPetsMessageChanged: (TextFieldValue) -> Unit,
    val onPetsMessageFocused: () -> Unit,
    val onPetsMessageUnfocused: () -> Unit,
    val onModalDismissed: () -> Unit,
    val onIncludeHousematesToggled: (Boolean) -> Unit,
    val onHouseholdAvatarGroupClicked: () -> Unit,
    val onHouseholdInviteSheetDismissed: () -> Unit,
    val onNext: () -> Unit,
)

/**
 * The "about the move" step: three questions answered in a bottom sheet, the counts of others
 * moving in, the yes/no questions and the pets message.
 */
@Composable
internal fun AboutTheMoveScreen(
    state: PreQualAboutTheMoveStateUi,
    petsMessage: TextFieldValue,
    actions: AboutTheMoveActions,
) {
    /**
     * System back and the top bar arrow both call onBack.
     */
    BackHandler(onBack = actions.onBack)
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { RMTopAppBar(stringResource(R.string.pre_qual_about_the_move_title), TopAppBarNavigation.Back(actions.onBack)) },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        ) {
            // A row's value is blank until the state holds an answer. A tap only calls the
            // handler, and any choice sheet appears through state.modal below.
            ChoiceRow(R.string.pre_qual_about_the_move_move_in_date, state.moveInDate, state.moveInDateError, actions.onMoveInDateClicked)
            ChoiceRow(R.string.pre_qual_about_the_move_length_of_tenancy, state.lengthOfTenancy, state.lengthOfTenancyError, actions.onLengthOfTenancyClicked)
            ChoiceRow(R.string.pre_qual_about_the_move_move_in_with, state.moveInWith, state.moveInWithError, actions.onMoveInWithClicked)
            // Both steppers share the group's one error, so both are drawn in error together and
            // its message shows once beneath them.
            if (state.moveInGroup.isVisible) {
                // Each count gets its own range of 0 to MAX_OCCUPANTS, so the bound applies per
                // stepper, not to adults and children together. For example, 6 adults with 6
                // children are both in range.
                LabeledStepper(
                    title = stringResource(R.string.pre_qual_about_the_move_adults_title),
                    subtitle = stringResource(R.string.pre_qual_about_the_move_adults_description),
                    count = state.moveInGroup.adultCount,
                    min = 0,
                    max = MAX_OCCUPANTS,
                    hasError = state.moveInGroup.error != null,
                    onValueChange = actions.onAdultCountChanged,
                )
                LabeledStepper(
                    title = stringResource(R.string.pre_qual_about_the_move_children_title),
                    subtitle = stringResource(R.string.pre_qual_about_the_move_children_description),
                    count = state.moveInGroup.childrenCount,
                    min = 0,
                    max = MAX_OCCUPANTS,
                    hasError = state.moveInGroup.error != null,
                    onValueChange = actions.onChildrenCountChanged,
                )
                state.moveInGroup.error?.let { Text(text = stringResource(it), color = MaterialTheme.colorScheme.error) }
            }
            // Left out while hidden, and when the user has no household.
            state.householdState?.takeIf { it !is PreQualAboutTheMoveStateUi.HouseholdState.Hidden }?.let { household ->
                HousematesSection(
                    state = household,
                    onIncludedChange = actions.onIncludeHousematesToggled,
                    onClick = actions.onHouseholdAvatarGroupClicked,
                )
            }
            // The options, including each option's tap handler, come straight from the state, so a
            // choice only shows once the state is updated.
            YesNoGroup(R.string.pre_qual_about_the_move_smokers, state.smokersRadioGroup, state.smokersError)
            YesNoGroup(R.string.pre_qual_about_the_move_pets, state.petsRadioGroup, state.petsError)
            // Shown only while the state says so. The text comes from petsMessage, and a false
            // isCountValid gives the counter the error colour.
            if (state.petsMessage.isVisible) {
                MessageSection(
                    value = petsMessage,
                    characterCountText = state.petsMessage.counterText,
                    characterCountShowAsError = !state.petsMessage.isCountValid,
                    errorMessage = state.petsMessage.error?.let { stringResource(it) },
                    onValueChanged = actions.onPetsMessageChanged,
                    onFocused = actions.onPetsMessageFocused,
                    onUnfocused = actions.onPetsMessageUnfocused,
                )
            }
            YesNoGroup(R.string.pre_qual_about_the_move_first_rent_in_the_uk, state.rentingRadioGroup, state.rentingForTheFirstTimeUKError)
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                content = ButtonContent.Text(stringResource(R.string.next_item)),
                onClick = actions.onNext,
            )
        }
    }
    /**
     * Any value other than Shown closes the sheet and leaves an empty member list and invite
     * message.
     */
    val shownInvite = state.householdInviteSheet as? HouseholdInviteSheetUi.Shown
    /**
     * Whatever action the sheet reports is handled as dismissing it.
     */
    HouseholdMembersBottomSheet(
        isVisible = shownInvite != null,
        members = shownInvite?.members.orEmpty(),
        mode = HouseholdSheetMode.Invite(shownInvite?.inviteMessage.orEmpty()),
        onAction = actions.onHouseholdInviteSheetDismissed,
    )
    /**
     * Copied to a local so the null check smart-casts inside the sheet's lambda. The sheet is
     * composed whenever a modal exists, and isModalShown decides whether it is open, so a modal
     * can stay in the state while its sheet is closed.
     */
    val modal = state.modal
    if (modal != null) {
        RmModalBottomSheet(isShown = state.isModalShown, onDismissRequest = actions.onModalDismissed) {
            // The options carry their own tap handlers, so picking an answer reaches the caller
            // through the state rather than through actions.
            RadioGroup(
                name = modal.title,
                options = modal.options,
                modifier = Modifier.padding(RmTheme.dimensions.x2),
            )
        }
    }
}

/**
 * A question answered in the bottom sheet: its label and the chosen answer, tap to change.
 */
@Composable
private fun ChoiceRow(label: Int, value: String?, error: Int?, onClick: () -> Unit) {
    // The whole column is the tap target, so the label, value and error all open the choice.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
    ) {
        Text(text = stringResource(label), style = MaterialTheme.typography.titleSmall)
        Text(text = value.orEmpty(), style = RmTheme.typography.copy)
        error?.let { Text(text = stringResource(it), color = MaterialTheme.colorScheme.error) }
    }
}

/**
 * Resolves the title and error resources for RadioGroup. A null error leaves the text empty and
 * the group out of its error state.
 */
@Composable
private fun YesNoGroup(title: Int, options: List<RadioItemUi>, error: Int?) {
    RadioGroup(
        name = stringResource(title),
        options = options,
        errorText = error?.let { stringResource(it) }.orEmpty(),
        isError = error != null,
    )
}

/**
 * Upper bound for each stepper on its own, used for adults and for children.
 */
private const val MAX_OCCUPANTS = 6
