/*
 * Drives the pre-qualification about-the-move screen, where an AboutTheMoveForm holds the user's
 * answers and an immutable state object is what the UI renders. That state is rebuilt through copy
 * or the mapper. On creation it restores any saved answers into the form, builds the first state
 * from the form and the listing details on stateUseCase, and may then load the user's household in
 * the background. Each user action updates the form first, then the matching slice of state, and
 * reports to the tracker. Submitting validates the form, then either stores the result and
 * navigates on, or writes each field's error into state.
 */
package com.cytezo.android.modules.email.prequal.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.modules.email.domain.usecase.GetAboutTheMoveUserDetails
import com.cytezo.android.modules.email.household.HouseholdInviteSheetUi
import com.cytezo.android.modules.email.household.HouseholdMemberUiMapper
import com.cytezo.android.modules.email.prequal.domain.LengthOfTenancy
import com.cytezo.android.modules.email.prequal.domain.PreQualMoveInDate
import com.cytezo.android.modules.email.prequal.domain.PreQualMoveInWith
import com.cytezo.android.modules.email.prequal.domain.track.PreQualAboutTheMoveTracker
import com.cytezo.android.modules.email.prequal.domain.usecase.AboutTheMoveStateUseCase
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.household.GetHouseholdUseCase
import com.cytezo.domain.household.Household
import com.cytezo.domain.result.getOrNull
import com.cytezo.domain.result.isFailure
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

/**
 * The parameters without val are used only during construction: to restore answers, to build the
 * mapper, and to set up the base class with an empty initial state.
 */
internal class PreQualAboutTheMoveViewModel(
    private val form: AboutTheMoveForm,
    private val stateUseCase: AboutTheMoveStateUseCase,
    private val tracker: PreQualAboutTheMoveTracker,
    private val getHouseholdUseCase: GetHouseholdUseCase,
    private val householdMemberUiMapper: HouseholdMemberUiMapper,
    private val authContext: AuthContext,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    getAboutTheMoveUserDetails: GetAboutTheMoveUserDetails,
    mapperFactory: PreQualAboutTheMoveMapperUi.Factory,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<PreQualAboutTheMoveStateUi, PreQualAboutTheMoveCommand>(
    PreQualAboutTheMoveStateUi(),
    dispatchers,
) {
    /**
     * Stays null until getUserHousehold succeeds with a household. While it is null, toggling
     * housemates, clicking the avatar group or choosing a move-in option leaves the household card
     * unchanged.
     */
    private var household: Household? = null

    /**
     * Keeps the full TextFieldValue, including cursor and selection, as Compose state; the form
     * and the screen state keep only its text.
     */
    var petsMessageTextFieldValue: TextFieldValue by mutableStateOf(TextFieldValue(""))
        private set

    /**
     * Hands the mapper references to the private selection handlers below; this is the only place
     * in the class that references those handlers.
     */
    private val mapper = mapperFactory.create(
        PreQualAboutTheMoveActions(
            onMoveInDateSelected = ::onMoveInDateSelected,
            onLengthOfTenancySelected = ::onLengthOfTenancySelected,
            onMoveInWithSelected = ::onMoveInWithSelected,
            onSmokersRadioButtonClicked = ::onSmokersRadioButtonClicked,
            onPetsRadioButtonClicked = ::onPetsRadioButtonClicked,
            onRentingForTheFirstTimeUKRadioButtonClicked = ::onRentingForTheFirstTimeUKRadioButtonClicked,
        ),
    )

    init {
        // Copies saved answers into the form before any state is built; when nothing is saved, the
        // form keeps its defaults.
        getAboutTheMoveUserDetails.getAboutTheMove()?.let {
            form.moveInDate = it.moveInDate
            form.lengthOfTenancy = it.lengthOfTenancy
            form.moveInWith = it.moveInWith
            form.smokers = it.smokersInProperty
            form.pets = it.petsInProperty
            form.rentingForTheFirstTimeUK = it.firstTimeRentingInUk
            // The two counts are overwritten only when present, converted with toInt.
            it.adultCount?.let { adultCount -> form.adultCount = adultCount.toInt() }
            it.childrenCount?.let { childrenCount -> form.childrenCount = childrenCount.toInt() }
            it.petsMessage?.let { petsMessage ->
                form.petsMessage = petsMessage
                // Also seeds the text field, so the restored message is displayed and not only
                // held in the form.
                petsMessageTextFieldValue = TextFieldValue(petsMessage)
            }
        }
        // Reads form.state, so it must run after the restore above or the screen would show the
        // form's defaults.
        _state.value = mapper.initialState(
            isCreditCheckShowing = stateUseCase.isCreditCheckShowing,
            stateUseCasePrice = stateUseCase.price,
            stateUseCaseAddress = stateUseCase.address,
            stateUseCaseThumbnailUrl = stateUseCase.thumbnailUrl,
            stateUseCaseBranchLogo = stateUseCase.branchLogo,
            stateUseCaseAgentName = stateUseCase.agentName,
            stateUseCaseBranchName = stateUseCase.branchName,
            formState = form.state,
        )

        loadHousehold()
    }

    private fun loadHousehold() {
        // The household section loads only when the MultiApplicantLead config is enabled and
        // isBfrLead returns false; otherwise householdState keeps its initial value.
        val multiApplicantLeadEnabled = remoteConfigUseCase
            .getConfig(RemoteConfig.MultiApplicantLead::class.java)
            .enabled

        if (!multiApplicantLeadEnabled || stateUseCase.isBfrLead()) return

        background {
            // Unauthenticated users trigger no household request and no loading state.
            if (!authContext.isUserAuthenticated()) return@background

            ui {
                // Shows loading first, carrying whether the current move-in choice includes
                // others.
                _state.value = _state.value.copy(
                    householdState = PreQualAboutTheMoveStateUi.HouseholdState.Loading(
                        isMovingInGroup = isMovingInWithOthers,
                    ),
                )
            }

            // A null result replaces householdState with null, which is what happens when the
            // request succeeds but the user has no household.
            val householdState = getUserHousehold()

            // Both the Loading state above and the result are applied on ui.
            ui {
                _state.value = _state.value.copy(householdState = householdState)
            }
        }
    }

    fun onViewVisible() = tracker.registerView()

    fun onBackPressed() {
        ui {
            // An open modal consumes the back press: it is closed, and nothing is tracked or
            // emitted.
            when (_state.value.isModalShown) {
                true -> _state.value = _state.value.copy(isModalShown = false)
                false -> {
                    tracker.back()
                    emitCommandSync(PreQualAboutTheMoveCommand.NavigateBack)
                }
            }
        }
    }

    fun onModalDismissed() {
        _state.value = _state.value.copy(isModalShown = false)
    }

    /**
     * Passes the current form value into the modal state, as do the two click handlers below for
     * their own fields.
     */
    fun onMoveInDateClicked() {
        ui {
            _state.value = _state.value.copy(
                modal = mapper.toMoveInDateModalState(form.state.moveInDate),
                isModalShown = true,
            )
        }
    }

    fun onLengthOfTenancyClicked() {
        ui {
            _state.value = _state.value.copy(
                modal = mapper.toLengthOfTenancyModalState(form.state.lengthOfTenancy),
                isModalShown = true,
            )
        }
    }

    fun onMoveInWithClicked() {
        ui {
            _state.value = _state.value.copy(
                modal = mapper.toMoveInWithModalState(form.state.moveInWith),
                isModalShown = true,
            )
        }
    }

    fun onNextClicked() {
        emitCommand(PreQualAboutTheMoveCommand.ClearFocus)
        tracker.submitAttempt()

        // On failure, each field error is copied from formErrors, so a field that is now valid
        // gets null and loses any earlier error.
        form.validate(
            onSuccess = { aboutMoveEntity ->
                stateUseCase.setAboutMoveState(aboutMoveEntity)
                tracker.submitSuccess()
                emitCommand(PreQualAboutTheMoveCommand.NavigateToPreQualAboutYou)
            },
            onFailure = { formErrors ->
                tracker.submitFailure(formErrors.trackingErrors)
                _state.value = _state.value.copy(
                    moveInDateError = formErrors.moveInDate?.error,
                    moveInWithError = formErrors.moveInWith?.error,
                    lengthOfTenancyError = formErrors.lengthOfTenancy?.error,
                    smokersError = formErrors.smokers?.error,
                    petsError = formErrors.pets?.error,
                    rentingForTheFirstTimeUKError = formErrors.rentingForTheFirstTimeUK?.error,
                    petsMessage = formErrors.petsMessage?.let {
                        // Only the error is replaced. When there is no pets message error, the
                        // whole existing petsMessage state is kept, including any earlier error.
                        _state.value.petsMessage.copy(error = it.error)
                    } ?: _state.value.petsMessage,
                    moveInGroup = formErrors.moveInGroupMessage?.let {
                        // Same rule as petsMessage: moveInGroup keeps its existing state, error
                        // included, when the group has no new error.
                        _state.value.moveInGroup.copy(error = it.error)
                    } ?: _state.value.moveInGroup,
                )
            },
        )
    }

    fun adultCountChanged(adultCount: Int) {
        // Compared against form.state before the form is updated, so the tracker learns whether
        // the count went up. Going from 2 to 3 gives true, while 3 to 2 or an unchanged count
        // gives false.
        tracker.adultCountChanged(adultCount > form.state.adultCount)

        form.adultCount = adultCount
        updateMoveInGroup()
    }

    fun childrenCountChanged(childrenCount: Int) {
        tracker.childrenCountChanged(childrenCount > form.state.childrenCount)

        form.childrenCount = childrenCount
        updateMoveInGroup()
    }

    fun petsMessageChanged(text: TextFieldValue) {
        petsMessageTextFieldValue = text
        // Set before the mapper call, because isValidPetsMessageCount reads the form and must see
        // the new text.
        form.petsMessage = text.text
        _state.value = mapper.petsMessageChanged(
            currentState = _state.value,
            text = text.text,
            isValidInput = form.isValidPetsMessageCount(),
        )
    }

    fun petsMessageFocused() {
        tracker.petsMessageFocused()
        _state.value = mapper.petsMessageFocused(currentState = _state.value)
    }

    fun onIncludeHousematesToggled(isIncluded: Boolean) {
        // The form is updated even with no household loaded; the card is rebuilt only once a
        // household exists.
        form.includeHousemates = isIncluded
        household?.let { current ->
            _state.value = _state.value.copy(
                householdState = householdState(household = current),
            )
        }
    }

    fun onHouseholdAvatarGroupClicked() {
        // Does nothing until a household has loaded. Otherwise it opens the invite sheet with the
        // household's members and its invitation message, using an empty string when that message
        // is null.
        household?.let { currentHousehold ->
            _state.value = _state.value.copy(
                householdInviteSheet = HouseholdInviteSheetUi.Shown(
                    members = householdMemberUiMapper.toMemberUis(currentHousehold, null, null),
                    inviteMessage = currentHousehold.invitationMessage.orEmpty(),
                ),
            )
        }
    }

    fun onHouseholdInviteSheetDismissed() {
        _state.value = _state.value.copy(
            householdInviteSheet = HouseholdInviteSheetUi.Hidden,
        )
    }

    fun petsMessageUnfocused() {
        // Reports the form's validation error value for the pets message at the moment focus
        // leaves the field.
        tracker.petsMessageUnfocused(form.petsMessageValidationErrorAnalyticsValue())
    }

    /**
     * Fetches the user's household and maps the result into a household-section state.
     *
     * A failed request hides the section; a successful request without a household yields null.
     */
    private suspend fun getUserHousehold(): PreQualAboutTheMoveStateUi.HouseholdState? {
        val result = getHouseholdUseCase.getUserHousehold()
        return when {
            result.isFailure ->
                PreQualAboutTheMoveStateUi.HouseholdState.Hidden

            else -> {
                val resolvedHousehold = result.getOrNull()
                when (resolvedHousehold != null) {
                    true -> {
                        // household and form.householdId are assigned inside ui, while the state
                        // built on the next line is returned to loadHousehold, which applies it in
                        // its own ui block.
                        ui {
                            household = resolvedHousehold
                            form.householdId = resolvedHousehold.id
                        }
                        // Uses includeHousemates and the move-in choice as they stand when the
                        // response arrives; later changes reach the card through the toggle and
                        // move-in handlers.
                        householdState(household = resolvedHousehold)
                    }

                    false -> null
                }
            }
        }
    }

    /** Builds the household-section state for a loaded household. */
    private fun householdState(household: Household) =
        mapper.householdAvailable(
            household = household,
            includeHousemates = form.state.includeHousemates,
            isMovingInGroup = isMovingInWithOthers,
        )

    private val isMovingInWithOthers: Boolean
        get() = form.state.moveInWith?.isMovingInWithOthers() == true

    /**
     * Copies both counts from the form into moveInGroup and clears its error, so a group
     * validation error disappears after either count changes.
     */
    private fun updateMoveInGroup() {
        _state.value = _state.value.copy(
            moveInGroup = _state.value.moveInGroup.copy(
                adultCount = form.state.adultCount,
                childrenCount = form.state.childrenCount,
                error = null,
            ),
        )
    }

    /**
     * Like the other selection handlers, this tracks the selection, stores it in the form, and
     * clears the field's error in state.
     */
    private fun onMoveInDateSelected(moveInDate: PreQualMoveInDate) {
        tracker.moveInDateSelected()
        form.moveInDate = moveInDate
        _state.value = _state.value.copy(
            moveInDate = mapper.toUi(moveInDate),
            moveInDateError = null,
        )
    }

    private fun onLengthOfTenancySelected(lengthOfTenancy: LengthOfTenancy) {
        tracker.lengthOfTenancySelected()
        form.lengthOfTenancy = lengthOfTenancy
        _state.value = _state.value.copy(
            lengthOfTenancy = mapper.toUi(lengthOfTenancy),
            lengthOfTenancyError = null,
        )
    }

    private fun onMoveInWithSelected(moveInWith: PreQualMoveInWith) {
        tracker.movingInWithSelected()
        form.moveInWith = moveInWith
        // Housemates can only be included when moving in with others.
        if (moveInWith.isMovingInWithOthers().not()) {
            // Reset before both the mapper call and the household refresh below, so both see
            // includeHousemates as false.
            form.includeHousemates = false
        }
        // The mapper builds a whole new state from the current one and the form's counts; the
        // refresh below then overwrites only householdState.
        _state.value = mapper.moveInWithSelected(
            currentState = _state.value,
            moveInWith = moveInWith,
            adultCount = form.state.adultCount,
            childrenCount = form.state.childrenCount,
        )
        // Refresh the household card for the new move-in selection.
        household?.let { current ->
            _state.value = _state.value.copy(
                householdState = householdState(household = current),
            )
        }
    }

    private fun onSmokersRadioButtonClicked(selected: Boolean) {
        tracker.smokersInPropertySelected(selected)
        form.smokers = selected
        // Shows the new selection and removes any error left by a failed submit.
        _state.value = _state.value.copy(
            smokersRadioGroup = mapper.toSmokersRadioGroupState(selected),
            smokersError = null,
        )
    }

    private fun onPetsRadioButtonClicked(selected: Boolean) {
        tracker.petsInPropertySelected(selected)
        form.pets = selected
        // Unlike the smokers and renting handlers, this one lets the mapper build the whole state
        // from the current one.
        _state.value = mapper.petsSelected(currentState = _state.value, selected = selected)
    }

    private fun onRentingForTheFirstTimeUKRadioButtonClicked(selected: Boolean) {
        tracker.firstTimeRentingInUkSelected(selected)
        form.rentingForTheFirstTimeUK = selected
        // Shows the new selection and removes any error left by a failed submit.
        _state.value = _state.value.copy(
            rentingRadioGroup = mapper.toRentingRadioGroupState(selected),
            rentingForTheFirstTimeUKError = null,
        )
    }
}
