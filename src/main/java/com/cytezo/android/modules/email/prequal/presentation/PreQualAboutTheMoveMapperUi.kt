/*
 * Builds and updates PreQualAboutTheMoveStateUi, the screen state of the "about the move" step.
 * Its inputs are values read of the enquiry under way and an AboutTheMoveForm.State. initialState
 * assembles the whole state once. Later calls such as moveInWithSelected, petsSelected and
 * petsMessageChanged take the current state and return a copy with only the affected parts
 * changed. Enum answers become display strings through the private textRes mappings resolved by
 * the StringResolver. Yes/no questions become Yes/No radio options through BooleanMapperUi. Every
 * option wires its click to a handler in actions, so picks flow back to whoever holds those
 * actions; nothing is stored here.
 */
package com.cytezo.android.modules.email.prequal.presentation

import androidx.annotation.StringRes
import com.cytezo.android.R
import com.cytezo.android.modules.email.prequal.domain.LengthOfTenancy
import com.cytezo.android.modules.email.prequal.domain.PreQualMoveInDate
import com.cytezo.android.modules.email.prequal.domain.PreQualMoveInWith
import com.cytezo.android.modules.email.prequal.ui.compose.RadioItemUi
import com.cytezo.domain.household.Household
import com.cytezo.utility.android.StringResolver
import com.cytezo.validator.MessageCountValidator

/**
 * Builds the "about the move" screen state. Options it builds report picks through [actions].
 */
internal class PreQualAboutTheMoveMapperUi(
    private val stringResolver: StringResolver,
    private val booleanMapperUi: BooleanMapperUi,
    private val housematesAvatarMapper: HousematesAvatarMapper,
    private val actions: PreQualAboutTheMoveActions,
) {

    /**
     * Each mapper is bound to the one PreQualAboutTheMoveActions passed at creation, since actions
     * is a private val.
     */
    interface Factory {
        fun create(actions: PreQualAboutTheMoveActions): PreQualAboutTheMoveMapperUi
    }

    /**
     * Header and agent values are placed unchanged, with agentName shown as brandName. Answers
     * still null show as null text. The group counts stay hidden until moveInWith is someone other
     * than MYSELF, and the pets message until pets is true.
     */
    @Suppress("LongParameterList")
    fun initialState(
        isCreditCheckShowing: Boolean,
        stateUseCasePrice: String,
        stateUseCaseAddress: String,
        stateUseCaseThumbnailUrl: String?,
        stateUseCaseBranchLogo: String?,
        stateUseCaseAgentName: String,
        stateUseCaseBranchName: String,
        formState: AboutTheMoveForm.State,
    ) = PreQualAboutTheMoveStateUi(
        header = PreQualAboutTheMoveStateUi.Header(
            thumbnailUrl = stateUseCaseThumbnailUrl,
            price = stateUseCasePrice,
            address = stateUseCaseAddress,
        ),
        agent = PreQualAboutTheMoveStateUi.Agent(
            brandLogoUrl = stateUseCaseBranchLogo,
            brandName = stateUseCaseAgentName,
            brandBranchName = stateUseCaseBranchName,
        ),
        isCreditCheckShowing = isCreditCheckShowing,
        moveInDate = formState.moveInDate?.let(::toUi),
        lengthOfTenancy = formState.lengthOfTenancy?.let(::toUi),
        moveInWith = formState.moveInWith?.let { stringResolver.resolve(it.textRes()) },
        moveInGroup = PreQualAboutTheMoveStateUi.MoveInGroup(
            isVisible = formState.moveInWith?.isMovingInWithOthers() == true,
            adultCount = formState.adultCount,
            childrenCount = formState.childrenCount,
        ),
        smokersRadioGroup = toSmokersRadioGroupState(formState.smokers),
        petsRadioGroup = booleanMapperUi.toRadioOptions(formState.pets, actions.onPetsRadioButtonClicked),
        petsMessage = PreQualAboutTheMoveStateUi.PetsMessage(
            isVisible = formState.pets == true,
            counterText = counterText(formState.petsMessage),
        ),
        rentingRadioGroup = toRentingRadioGroupState(formState.rentingForTheFirstTimeUK),
    )

    /**
     * Display text for one answer, used by initialState and available for a newly picked answer.
     */
    fun toUi(moveInDate: PreQualMoveInDate): String = stringResolver.resolve(moveInDate.textRes())

    fun toUi(lengthOfTenancy: LengthOfTenancy): String = stringResolver.resolve(lengthOfTenancy.textRes())

    /**
     * Lists every PreQualMoveInDate in declaration order; only the entry equal to selected is
     * marked, so null marks none.
     */
    fun toMoveInDateModalState(selected: PreQualMoveInDate?) = PreQualAboutTheMoveStateUi.Modal(
        title = stringResolver.resolve(R.string.pre_qual_about_the_move_move_in_date),
        options = PreQualMoveInDate.entries.map {
            // The lambda captures this entry, so tapping the option reports exactly that value to
            // actions.
            RadioItemUi(it == selected, { actions.onMoveInDateSelected(it) }, it.textRes())
        },
    )

    /**
     * Built the same way as the move-in date modal, over every LengthOfTenancy.
     */
    fun toLengthOfTenancyModalState(selected: LengthOfTenancy?) = PreQualAboutTheMoveStateUi.Modal(
        title = stringResolver.resolve(R.string.pre_qual_about_the_move_length_of_tenancy),
        options = LengthOfTenancy.entries.map {
            RadioItemUi(it == selected, { actions.onLengthOfTenancySelected(it) }, it.textRes())
        },
    )

    /**
     * Built the same way again, over every PreQualMoveInWith, including MYSELF.
     */
    fun toMoveInWithModalState(selected: PreQualMoveInWith?) = PreQualAboutTheMoveStateUi.Modal(
        title = stringResolver.resolve(R.string.pre_qual_about_the_move_move_in_with),
        options = PreQualMoveInWith.entries.map {
            RadioItemUi(it == selected, { actions.onMoveInWithSelected(it) }, it.textRes())
        },
    )

    /**
     * Rebuilt from the answer each time, because every RadioItemUi holds its own isSelected flag.
     */
    fun toSmokersRadioGroupState(selected: Boolean?): List<RadioItemUi> =
        booleanMapperUi.toRadioOptions(selected, actions.onSmokersRadioButtonClicked)

    fun toRentingRadioGroupState(selected: Boolean?): List<RadioItemUi> =
        booleanMapperUi.toRadioOptions(selected, actions.onRentingForTheFirstTimeUKRadioButtonClicked)

    /**
     * The group counts show only when the user moves in with others; the choice clears its error.
     */
    fun moveInWithSelected(
        currentState: PreQualAboutTheMoveStateUi,
        moveInWith: PreQualMoveInWith,
        adultCount: Int,
        childrenCount: Int,
    ) = currentState.copy(
        moveInWith = stringResolver.resolve(moveInWith.textRes()),
        moveInWithError = null,
        moveInGroup = currentState.moveInGroup.copy(
            isVisible = moveInWith.isMovingInWithOthers(),
            adultCount = adultCount,
            childrenCount = childrenCount,
        ),
    )

    /**
     * The pets message shows only when the user has pets; the choice clears the pets error.
     */
    fun petsSelected(currentState: PreQualAboutTheMoveStateUi, selected: Boolean) = currentState.copy(
        petsRadioGroup = booleanMapperUi.toRadioOptions(selected, actions.onPetsRadioButtonClicked),
        petsError = null,
        petsMessage = currentState.petsMessage.copy(isVisible = selected),
    )

    /**
     * isValidInput is stored as given by the caller. The counter is recomputed from text: for
     * example, a 12-character text gives the character_count string filled with 12 and the
     * threshold.
     */
    fun petsMessageChanged(currentState: PreQualAboutTheMoveStateUi, text: String, isValidInput: Boolean) =
        currentState.copy(
            petsMessage = currentState.petsMessage.copy(
                counterText = counterText(text),
                isCountValid = isValidInput,
            ),
        )

    /**
     * Sets only the focused flag; text, counter and validity stay as they were.
     */
    fun petsMessageFocused(currentState: PreQualAboutTheMoveStateUi) =
        currentState.copy(petsMessage = currentState.petsMessage.copy(isFocused = true))

    /**
     * Housemates can only be included when moving in with others. The trailing icon edits the
     * household when it has housemates and adds one when the user is alone in it.
     */
    fun householdAvailable(household: Household, includeHousemates: Boolean, isMovingInGroup: Boolean) =
        PreQualAboutTheMoveStateUi.HouseholdState.Available(
            avatars = housematesAvatarMapper.toAvatars(household),
            trailingIcon = if (household.members.size > 1) {
                // Example: a household of 3 members gets the edit icon, while 1 member or none
                // gets the plus. The switch is on only when both flags are true, so
                // includeHousemates with MYSELF chosen shows it off and disabled.
                com.cytezo.ui.R.drawable.ic_edit_collaborators
            } else {
                com.cytezo.ui.R.drawable.ic_plus
            },
            isIncluded = includeHousemates && isMovingInGroup,
            isSwitchEnabled = isMovingInGroup,
        )

    /**
     * Counts the raw string length, the same measure AboutTheMoveForm.isValidPetsMessageCount
     * checks.
     */
    private fun counterText(text: String) =
        stringResolver.getString(R.string.character_count, text.length, MessageCountValidator.MAX_THRESHOLD)

    /**
     * The when has no else branch, so a new PreQualMoveInDate entry fails to compile until it is
     * given a string here.
     */
    @StringRes
    private fun PreQualMoveInDate.textRes(): Int = when (this) {
        PreQualMoveInDate.TWO_WEEKS -> R.string.pre_qual_about_the_move_move_in_date_two_weeks
        PreQualMoveInDate.MONTH -> R.string.pre_qual_about_the_move_move_in_date_month
        PreQualMoveInDate.WITHIN_3_MONTHS -> R.string.pre_qual_about_the_move_move_in_date_within_3_months
        PreQualMoveInDate.WITHIN_3_TO_6_MONTHS -> R.string.pre_qual_about_the_move_move_in_date_within_3_to_6_months
        PreQualMoveInDate.MORE_THAN_6_MONTHS -> R.string.pre_qual_about_the_move_move_in_date_more_than_6_months
        PreQualMoveInDate.FLEXIBLE -> R.string.pre_qual_about_the_move_move_in_date_flexible
    }

    /**
     * Exhaustive like the move-in date mapping, so every LengthOfTenancy needs a string here.
     */
    @StringRes
    private fun LengthOfTenancy.textRes(): Int = when (this) {
        LengthOfTenancy.SIX_MONTHS -> R.string.pre_qual_about_the_move_length_of_tenancy_six_months
        LengthOfTenancy.TWELVE_MONTHS -> R.string.pre_qual_about_the_move_length_of_tenancy_twelve_months
        LengthOfTenancy.EIGHTEEN_MONTHS -> R.string.pre_qual_about_the_move_length_of_tenancy_eighteen_months
        LengthOfTenancy.TWENTY_FOUR_MONTHS -> R.string.pre_qual_about_the_move_length_of_tenancy_twenty_four_months
        LengthOfTenancy.OVER_TWENTY_FOUR_MONTHS -> R.string.pre_qual_about_the_move_length_of_tenancy_over_twenty_four_months
    }

    /**
     * Exhaustive too; MYSELF has its own text even though it hides the group counts.
     */
    @StringRes
    private fun PreQualMoveInWith.textRes(): Int = when (this) {
        PreQualMoveInWith.MYSELF -> R.string.pre_qual_about_the_move_move_with_myself
        PreQualMoveInWith.PARTNER -> R.string.pre_qual_about_the_move_move_with_partner
        PreQualMoveInWith.FAMILY -> R.string.pre_qual_about_the_move_move_with_family
        PreQualMoveInWith.FRIENDS -> R.string.pre_qual_about_the_move_move_with_friends
        PreQualMoveInWith.OTHER -> R.string.pre_qual_about_the_move_move_with_other
    }
}
