/*
 * Collects an invitee's contact and address details and four situation answers before they join an
 * invited household, then moves on to enquiries. Loading reads the saved form preferences.
 * Complete preferences show as a read-only summary, and anything else opens an editable form. UI
 * events come in through onUiEvent, update one StateFlow of screen state and start background work
 * for country lists, postcode address lookups, leaving a current household and saving. A few
 * private fields hold what the state does not show: the chosen country, the picked address, the
 * loaded preferences, the lookup results and job, and a leave action awaiting confirmation.
 */
package com.cytezo.household.presentation.accept.details

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.cytezo.domain.form.Country
import com.cytezo.android.modules.email.domain.usecase.GetAboutYouUserDetails
import com.cytezo.domain.form.GetCountriesUseCase
import com.cytezo.domain.form.GetPostcodeAddressesUseCase
import com.cytezo.domain.form.GetUserFormPreferencesUseCase
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.domain.form.SaveEmploymentStatusUseCase
import com.cytezo.domain.form.UpdateFormPreferencesUseCase
import com.cytezo.domain.form.isUk
import com.cytezo.domain.household.DeleteHouseholdUseCase
import com.cytezo.domain.household.Household
import com.cytezo.domain.household.HouseholdMember
import com.cytezo.domain.household.HouseholdRole
import com.cytezo.domain.household.RemoveHouseholdMemberUseCase
import com.cytezo.domain.result.getOrNull
import com.cytezo.domain.result.onError
import com.cytezo.android.modules.email.trimFields
import com.cytezo.domain.user.UserFormPreferences
import com.cytezo.household.R
import com.cytezo.household.domain.accept.HouseholdAcceptInviteStore
import com.cytezo.household.domain.accept.model.ApplicantDetails
import com.cytezo.household.domain.accept.model.ApplicantSituation
import com.cytezo.household.presentation.accept.details.HouseholdAcceptInviteDetailsCommand.NavigateToEnquiries
import com.cytezo.household.presentation.accept.details.HouseholdAcceptInviteDetailsCommand.ScrollToField
import com.cytezo.household.presentation.accept.details.HouseholdAcceptInviteDetailsUiEvent.*
import com.cytezo.household.presentation.accept.details.HouseholdAcceptInviteDetailsUiState.AdverseCredit
import com.cytezo.household.presentation.accept.details.HouseholdAcceptInviteDetailsUiState.Details
import com.cytezo.household.presentation.accept.details.HouseholdAcceptInviteDetailsUiState.EmploymentStatus
import com.cytezo.household.presentation.accept.details.HouseholdAcceptInviteDetailsUiState.Field
import com.cytezo.household.presentation.accept.details.HouseholdAcceptInviteDetailsUiState.Picker
import com.cytezo.household.presentation.accept.details.HouseholdAcceptInviteDetailsUiState.Question
import com.cytezo.household.presentation.common.HouseholdMemberUi
import com.cytezo.ui.AlertDialogConfig
import com.cytezo.ui.avatar.RmAvatar
import com.cytezo.ui.avatar.RmAvatarStyle
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.validator.EmailValidator
import com.cytezo.validator.NameValidator
import com.cytezo.validator.PhoneValidator
import com.cytezo.validator.UKPostcodeValidator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import com.cytezo.ui.R as UiR

/**
 * Drives the details step of accepting a household invite. It seeds from the user's stored
 * details and shows them as a summary when complete, or as a form to edit or complete them.
 *
 * The situation questions are asked on the same screen. The answers are validated and stored as
 * an [ApplicantSituation] in [HouseholdAcceptInviteStore].
 */
internal class HouseholdAcceptInviteDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getFormPreferences: GetUserFormPreferencesUseCase,
    private val getPostcodeAddresses: GetPostcodeAddressesUseCase,
    private val getCountries: GetCountriesUseCase,
    private val updateFormPreferences: UpdateFormPreferencesUseCase,
    private val getAboutYouUserDetails: GetAboutYouUserDetails,
    private val saveEmploymentStatus: SaveEmploymentStatusUseCase,
    private val removeHouseholdMember: RemoveHouseholdMemberUseCase,
    private val deleteHousehold: DeleteHouseholdUseCase,
    private val nameValidator: NameValidator,
    private val phoneValidator: PhoneValidator,
    private val emailValidator: EmailValidator,
    private val postcodeValidator: UKPostcodeValidator,
    private val householdAcceptInviteStore: HouseholdAcceptInviteStore,
    private val stringRes: StringResolver,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<HouseholdAcceptInviteDetailsUiState, HouseholdAcceptInviteDetailsCommand>(
    initialState = HouseholdAcceptInviteDetailsUiState(
        showDifferentHouseholdBanner =
            savedStateHandle.get<Boolean>("showDifferentHouseholdBanner") == true,
        details = Details.Loading,
        situation = HouseholdAcceptInviteDetailsUiState.Situation(
            firstTimeRenting = Question(answer = null, errorRes = null),
            employmentStatus = Question(answer = null, errorRes = null),
            guarantor = Question(answer = null, errorRes = null),
            adverseCredit = Question(answer = null, errorRes = null),
        ),
        picker = null,
        snackbar = SnackbarUi.Inactive,
        isHouseholdSheetShown = false,
        isLoading = true,
    ),
    dispatchers = dispatchers,
) {

    // The country used for validation, postcode rules and saving; the form only shows its name. It
    // starts as UK and is replaced by the stored preference on load, which may be null, and then
    // by each picker selection.
    private var country: Country? = Country.UK
    // The address picked from lookup results. When it is null, saving builds an unlisted address
    // from the typed address text instead.
    private var listedAddress: PropertyAddress.Listed? = null
    // Snapshot of the preferences read on load. It is the source for the summary, for rebuilding
    // the form on edit and for the stored-address fallback in lookups, and it is saved as-is when
    // the summary was never edited.
    private var storedPreferences: UserFormPreferences = UserFormPreferences()
    // Results of the latest successful lookup. stopLookup empties it, and it gates both the
    // address picker and switching back from manual entry.
    private var addressOptions: List<PropertyAddress.Listed> = emptyList()
    // The running lookup. It is cancelled before a new one starts, so an older, slower result
    // cannot overwrite newer options.
    private var lookupJob: Job? = null
    // Captured when the leave dialog opens, so a confirm acts on the action that was shown. It is
    // cleared on confirm or dismiss.
    private var pendingLeaveAction: HouseholdLeaveAction? = null

    init {
        // Details start as Loading and isLoading is true until this background load finishes, so
        // Next is ignored until then.
        loadStoredDetails()
    }

    // Single entry point for the screen. Each event maps to one handler. Form-field handlers go
    // through updateForm and do nothing unless the form is showing.
    fun onUiEvent(event: HouseholdAcceptInviteDetailsUiEvent) {
        when (event) {
            // Does nothing when the store holds no current household. Otherwise it builds the
            // member list and the leave action fresh from the stored household each time the sheet
            // opens.
            SwitchGroupsClicked -> onSwitchGroupsClicked()

            HouseholdSheetDismissed ->
                _state.update { it.copy(isHouseholdSheetShown = false) }

            // Reads the leave action that opening the sheet put into state, hides the sheet and
            // shows the matching confirmation dialog.
            LeaveClicked -> onLeaveClicked()
            // A second confirm finds pendingLeaveAction already null and returns early, so the
            // leave runs once per dialog.
            LeaveDialogConfirmed -> onLeaveDialogConfirmed()
            LeaveDialogDismissed -> onLeaveDialogDismissed()

            // Only works from the summary: it swaps in an editable form prefilled from the stored
            // preferences.
            EditDetailsClicked -> onEditDetailsClicked()
            is FirstNameChanged -> onFirstNameChanged(event.value)
            is LastNameChanged -> onLastNameChanged(event.value)
            is PhoneChanged -> onPhoneChanged(event.value)
            is EmailChanged -> onEmailChanged(event.value)
            // Fetches the country list on each open rather than caching it.
            CountryClicked -> onCountryClicked()
            is CountrySelected -> onCountrySelected(event.country)
            is PostcodeChanged -> onPostcodeChanged(event.value)
            // Opens the address picker only when a lookup returned options; otherwise the tap is
            // ignored.
            AddressClicked -> onAddressClicked()
            is AddressSelected -> onAddressSelected(event.address)
            is AddressChanged -> onAddressChanged(event.value)
            // Moves to typed entry. The lookup is stopped only if it is still running. Finished
            // options are kept, so the user can still switch back to the list.
            CantFindAddressClicked -> onCantFindAddressClicked()
            // Ignored when there are no options. It clears both the typed text and any picked
            // address, so the user has to pick again.
            SelectAddressFromListClicked -> onSelectAddressFromListClicked()

            is FirstTimeRentingSelected -> onFirstTimeRentingSelected(event.answer)
            // The employment picker uses a fixed set of statuses, so no loading is needed, unlike
            // countries.
            EmploymentStatusClicked -> onEmploymentStatusClicked()
            is EmploymentStatusSelected -> onEmploymentStatusSelected(event.status)
            is GuarantorSelected -> onGuarantorSelected(event.answer)
            is AdverseCreditSelected -> onAdverseCreditSelected(event.answer)

            // Also called directly after a country, address or employment choice, so picking a
            // value always closes the sheet.
            PickerDismissed -> onPickerDismissed()

            SnackbarDismissed -> onSnackbarDismissed()
            // Validates everything, shows the errors, and either scrolls to the first invalid
            // field or saves and navigates.
            NextClicked -> onNextClicked()
        }
    }

    private fun onSwitchGroupsClicked() {
        // With no stored household there is nothing to switch from, so the sheet stays closed.
        val household = householdAcceptInviteStore.userHousehold ?: return

        _state.update {
            it.copy(
                isHouseholdSheetShown = true,
                householdMembers = household.toMemberUis(),
                householdLeaveAction = household.leaveAction(),
            )
        }
    }

    private fun onLeaveClicked() {
        // The action shown in the dialog is the one computed when the sheet last opened. It is
        // stored in pendingLeaveAction so that a confirm still works after the sheet has closed.
        val action = _state.value.householdLeaveAction
        pendingLeaveAction = action
        _state.update {
            it.copy(
                leaveDialog = action.toDialog(),
                isHouseholdSheetShown = false,
            )
        }
    }

    private fun onLeaveDialogConfirmed() {
        // A confirm with no pending action is ignored. Clearing the field before leaving stops a
        // repeated confirm from starting a second removal.
        val action = pendingLeaveAction ?: return
        pendingLeaveAction = null
        _state.update { it.copy(leaveDialog = null) }
        leaveHousehold(action)
    }

    private fun onLeaveDialogDismissed() {
        // Dismissing drops the pending action, so a later confirm without reopening the dialog
        // does nothing.
        pendingLeaveAction = null
        _state.update { it.copy(leaveDialog = null) }
    }

    // Both variants mark the confirm button destructive and share the same cancel text; only the
    // title, body and confirm text differ.
    private fun HouseholdLeaveAction.toDialog(): AlertDialogConfig = when (this) {
        HouseholdLeaveAction.Leave -> AlertDialogConfig(
            title = stringRes.resolve(R.string.household_leave_dialog_title),
            message = stringRes.resolve(R.string.household_leave_dialog_body),
            positiveButtonText = stringRes.resolve(R.string.household_leave_dialog_confirm),
            isPositiveButtonDestructive = true,
            negativeButtonText = stringRes.resolve(UiR.string.cancel),
        )

        HouseholdLeaveAction.LeaveAndDelete -> AlertDialogConfig(
            title = stringRes.resolve(R.string.household_leave_and_delete_dialog_title),
            message = stringRes.resolve(R.string.household_leave_and_delete_dialog_body),
            positiveButtonText = stringRes.resolve(R.string.household_leave_and_delete_dialog_confirm),
            isPositiveButtonDestructive = true,
            negativeButtonText = stringRes.resolve(UiR.string.cancel),
        )
    }

    // Needs both a stored household and a member flagged as the current user. Without either it
    // returns silently, and no loading state is shown.
    private fun leaveHousehold(action: HouseholdLeaveAction) {
        val household = householdAcceptInviteStore.userHousehold ?: return
        val member = household.members.firstOrNull { it.isCurrentUser } ?: return

        // Any old snackbar is cleared, and isLoading makes Next ignore taps while the leave is
        // running.
        _state.update { it.copy(snackbar = SnackbarUi.Inactive, isLoading = true) }

        background {
            // The member is removed first; an owner's household is then deleted. An error at
            // either step stops here with the store left intact.
            removeHouseholdMember.removeMember(household.id, member.applicantId)
                .onError { _state.update { it.copy(isLoading = false) }; return@background }
            // Only owners get LeaveAndDelete, so the household is deleted only after the owner's
            // own membership has been removed.
            if (action == HouseholdLeaveAction.LeaveAndDelete) {
                deleteHousehold.deleteHousehold(household.id)
                    .onError { _state.update { it.copy(isLoading = false) }; return@background }
            }

            // The user now belongs to no household, so the stored household is cleared and the
            // different-household banner goes; the user can go on joining the invited one.
            householdAcceptInviteStore.userHousehold = null
            // Clearing the banner flag also removes the DifferentHousehold validation error on the
            // next Next tap, because validate derives that error from the flag.
            _state.update { it.copy(isLoading = false, showDifferentHouseholdBanner = false) }
        }
    }

    // Owner check for the current user only. For example, a household where the current user is an
    // ordinary member and someone else owns it gives Leave, not LeaveAndDelete.
    private fun Household.leaveAction(): HouseholdLeaveAction = if (
        members.any {
            it.isCurrentUser &&
                it.role == HouseholdRole.Owner
        }
    ) {
        HouseholdLeaveAction.LeaveAndDelete
    } else {
        HouseholdLeaveAction.Leave
    }

    // The avatar style uses each member's index before sorting, so a member keeps the same style
    // wherever they move. A member without a name shows an empty string, and one with blank or
    // missing initials gets the anonymous avatar. The sort is stable and puts the current user
    // first while the others keep the household's order: members [A, Me, B] become [Me, A, B].
    private fun Household.toMemberUis(): List<HouseholdMemberUi> = members
        .mapIndexed { index: Int, member: HouseholdMember ->
            HouseholdMemberUi(
                id = member.userId,
                name = member.name ?: "",
                isCurrentUser = member.isCurrentUser,
                isOwner = member.role == HouseholdRole.Owner,
                avatar = member.initials
                    ?.takeIf { it.isNotBlank() }
                    ?.let { RmAvatar.Initials(it, RmAvatarStyle.initialsAt(index)) }
                    ?: RmAvatar.Anonymous,
            )
        }
        .sortedByDescending { it.isCurrentUser }

    private fun onEditDetailsClicked() {
        // Editing only makes sense from the summary. When loading or already in the form, the tap
        // is ignored.
        if (_state.value.details !is Details.Stored) return
        // The form is rebuilt from the loaded preferences, not from the summary text. The country
        // and picked address in the private fields still hold their loaded values.
        _state.update { it.copy(details = storedPreferences.toForm()) }
        // Repopulates the address options for a stored UK postcode, so the picked address can be
        // changed from the list.
        lookUpStoredPostcode()
    }

    private fun onCountryClicked() = background {
        // Sorted by display name before it reaches the picker.
        val countries = getCountries.get().sortedBy { it.countryName }
        _state.update { it.copy(picker = Picker.Countries(countries)) }
    }

    private fun onCountrySelected(selected: Country) {
        // Changing country makes any postcode and address stale. Both are cleared, the picked
        // address is forgotten and any lookup is stopped, so old options cannot be offered.
        country = selected
        listedAddress = null
        stopLookup()
        // Typed entry is forced after a country change. A new lookup only starts from a later
        // valid UK postcode edit.
        updateForm {
            it.copy(
                country = Field(TextFieldValue(selected.countryName), errorRes = null),
                postcode = Field(TextFieldValue(""), errorRes = null),
                address = Field(TextFieldValue(""), errorRes = null),
                isAddressManual = true,
            )
        }
        // Closes the picker even when the details are not a form and updateForm changed nothing.
        onPickerDismissed()
    }

    // The name, phone and email handlers only replace the text through withValue. Validation
    // happens only when Next is tapped.
    private fun onFirstNameChanged(value: TextFieldValue) = updateForm {
        it.copy(firstName = it.firstName.withValue(value))
    }

    private fun onLastNameChanged(value: TextFieldValue) = updateForm {
        it.copy(lastName = it.lastName.withValue(value))
    }

    private fun onPhoneChanged(value: TextFieldValue) = updateForm {
        it.copy(phone = it.phone.withValue(value))
    }

    private fun onEmailChanged(value: TextFieldValue) = updateForm {
        it.copy(email = it.email.withValue(value))
    }

    // Text is compared rather than the whole TextFieldValue, so cursor or selection moves do not
    // reset the address or restart a lookup.
    private fun onPostcodeChanged(value: TextFieldValue) {
        val postcodeChanged =
            (_state.value.details as? Details.Form)?.postcode?.text != value.text
        updateForm {
            it.copy(
                postcode = it.postcode.withValue(value),
                address =
                    if (postcodeChanged && !it.isAddressManual) {
                        Field(TextFieldValue(""), errorRes = null)
                    } else {
                        it.address
                    },
            )
        }

        // With only the selection changed there is nothing more to do. The following steps apply
        // only to real text edits.
        if (!postcodeChanged) return

        // Any picked address belonged to the old postcode, so saving falls back to the typed text
        // until a new one is picked.
        listedAddress = null
        val country = country
        // A lookup starts only for the UK with a postcode that passes validation after trimming.
        // Example: with UK selected, " AB1 2CD " is trimmed and looked up, with a snackbar if
        // nothing is found. With another country, or with an incomplete postcode, the lookup is
        // stopped and manual entry shown.
        if (country?.isUk() == true && postcodeValidator.validate(value.text.trim()).isValid) {
            lookUpAddresses(value.text.trim(), notifyIfNoAddresses = true)
        } else {
            stopLookup()
            updateForm { it.copy(isAddressManual = true) }
        }
    }

    // addressOptions is filled only by a lookup that returned addresses, so an empty list means
    // there is nothing to pick.
    private fun onAddressClicked() {
        if (addressOptions.isNotEmpty()) {
            _state.update { it.copy(picker = Picker.Addresses(addressOptions)) }
        }
    }

    private fun onAddressSelected(address: PropertyAddress.Listed) {
        // Saving uses this listed address, with its id, instead of the typed text.
        listedAddress = address
        updateForm {
            it.copy(
                address = Field(TextFieldValue(address.displayName), errorRes = null),
            )
        }
        onPickerDismissed()
    }

    // Typing changes only the shown text. The picked address is left as it is.
    private fun onAddressChanged(value: TextFieldValue) = updateForm {
        it.copy(address = it.address.withValue(value))
    }

    private fun onCantFindAddressClicked() {
        // A running lookup is cancelled so it cannot switch the form back to list mode when it
        // finishes.
        if (lookupJob?.isActive == true) stopLookup()
        listedAddress = null
        updateForm {
            it.copy(
                address = Field(TextFieldValue(""), errorRes = null),
                isAddressManual = true,
            )
        }
    }

    private fun onSelectAddressFromListClicked() {
        // Without options the list mode would have nothing to pick, so the tap is ignored.
        if (addressOptions.isEmpty()) return
        listedAddress = null
        updateForm {
            it.copy(
                address = Field(TextFieldValue(""), errorRes = null),
                isAddressManual = false,
            )
        }
    }

    // Each answer clears that question's error as soon as the user answers it.
    private fun onFirstTimeRentingSelected(answer: Boolean) =
        updateSituation { it.copy(firstTimeRenting = Question(answer, errorRes = null)) }

    // Choosing a status both records it and closes the picker sheet.
    private fun onEmploymentStatusSelected(status: EmploymentStatus) {
        updateSituation {
            it.copy(employmentStatus = Question(status, errorRes = null))
        }
        onPickerDismissed()
    }

    private fun onGuarantorSelected(answer: Boolean) =
        updateSituation { it.copy(guarantor = Question(answer, errorRes = null)) }

    private fun onAdverseCreditSelected(answer: AdverseCredit) =
        updateSituation { it.copy(adverseCredit = Question(answer, errorRes = null)) }

    // Clears whichever picker is open; the picker type is not checked.
    private fun onPickerDismissed() = _state.update {
        it.copy(picker = null)
    }

    private fun onEmploymentStatusClicked() =
        _state.update { it.copy(picker = Picker.EmploymentStatuses) }

    // Only hides the snackbar; nothing else in the state changes.
    private fun onSnackbarDismissed() = _state.update { it.copy(snackbar = SnackbarUi.Inactive) }

    private fun onNextClicked() {
        // Ignored while the initial load or a leave is running, so half-loaded or changing data is
        // not validated or saved.
        if (_state.value.isLoading) return
        val validated = validate(_state.value)
        // The errors are written to state before deciding, so every invalid field shows its
        // message, not just the first one.
        _state.value = validated

        // FormField order sets the priority: the scroll goes to the first invalid entry in the
        // enum's declared order.
        val firstInvalid = HouseholdAcceptInviteDetailsUiState.FormField.entries.firstOrNull {
            it.isInvalid(validated)
        }

        if (firstInvalid != null) {
            emitCommand(ScrollToField(firstInvalid))
            return
        }

        // Reached only when no field has an error.
        saveAnswers(validated)
    }

    // Reads the errors that validate has just set. It does not validate again itself.
    private fun HouseholdAcceptInviteDetailsUiState.FormField.isInvalid(
        state: HouseholdAcceptInviteDetailsUiState,
    ): Boolean {
        // In summary mode there is no form, so the contact and address fields never count as
        // invalid.
        val form = state.details as? Details.Form
        val situation = state.situation
        return when (this) {
            // Set by validate whenever the different-household banner is still shown. Leaving the
            // current household is what clears it.
            HouseholdAcceptInviteDetailsUiState.FormField.DifferentHousehold ->
                state.differentHouseholdErrorRes != null

            HouseholdAcceptInviteDetailsUiState.FormField.FirstName -> form?.firstName?.errorRes != null
            HouseholdAcceptInviteDetailsUiState.FormField.LastName -> form?.lastName?.errorRes != null
            HouseholdAcceptInviteDetailsUiState.FormField.Phone -> form?.phone?.errorRes != null
            HouseholdAcceptInviteDetailsUiState.FormField.Email -> form?.email?.errorRes != null
            HouseholdAcceptInviteDetailsUiState.FormField.Country -> form?.country?.errorRes != null
            HouseholdAcceptInviteDetailsUiState.FormField.Postcode -> form?.postcode?.errorRes != null
            HouseholdAcceptInviteDetailsUiState.FormField.Address -> form?.address?.errorRes != null
            HouseholdAcceptInviteDetailsUiState.FormField.FirstTimeRenting ->
                situation.firstTimeRenting.errorRes != null

            HouseholdAcceptInviteDetailsUiState.FormField.EmploymentStatus ->
                situation.employmentStatus.errorRes != null

            HouseholdAcceptInviteDetailsUiState.FormField.Guarantor -> situation.guarantor.errorRes != null
            HouseholdAcceptInviteDetailsUiState.FormField.AdverseCredit ->
                situation.adverseCredit.errorRes != null
        }
    }

    private fun saveAnswers(state: HouseholdAcceptInviteDetailsUiState) {
        val form = state.details as? Details.Form
        val situation = state.situation.toDomain()

        // The store is written synchronously, before navigation, so the next step can read the
        // situation and details straight away.
        householdAcceptInviteStore.situation = situation

        // Edited form values are trimmed before both the store and the saved preferences use them.
        // An untouched summary reuses the loaded preferences unchanged.
        val preferences = form?.toPreferences()?.trimFields() ?: storedPreferences
        householdAcceptInviteStore.details = preferences.toApplicantDetails()

        background {
            // Stored details are only written back when they were edited in the form.
            if (form != null) {
                // Only an edited form is written back to the user's saved preferences.
                updateFormPreferences.update(preferences)
            }
            // The employment status is saved in both cases.
            saveEmploymentStatus(situation.employmentStatus)
        }

        // Sent without waiting for the background saves, so navigation is not held up by the
        // network.
        emitCommand(NavigateToEnquiries)
    }

    // Runs once from init. A failed or empty preferences read falls back to empty preferences,
    // which fail isComplete and open an empty form.
    private fun loadStoredDetails() = background {
        val preferences = getFormPreferences.get().getOrNull() ?: UserFormPreferences()

        storedPreferences = preferences
        // The private country and picked address are seeded from the stored values. Validation and
        // saving use these fields, not the form text.
        country = preferences.country
        listedAddress = preferences.propertyAddress as? PropertyAddress.Listed

        // Example: valid names, phone and email, an address, and a non-UK country with no postcode
        // give the summary. The same data with UK selected and a postcode that fails validation
        // gives the form.
        val details = if (preferences.isComplete()) preferences.toStored() else preferences.toForm()

        // Without stored answers, prefill the employment status from the about-you details.
        val situation = householdAcceptInviteStore.situation?.toUi()
            ?: HouseholdAcceptInviteDetailsUiState.Situation(
                firstTimeRenting = Question(answer = null, errorRes = null),
                employmentStatus = Question(
                    answer = storedEmploymentStatus(),
                    errorRes = null,
                ),
                guarantor = Question(answer = null, errorRes = null),
                adverseCredit = Question(answer = null, errorRes = null),
            )

        // Details, situation and isLoading change in one update, so the screen never shows loaded
        // details with the default situation.
        _state.update { it.copy(details = details, situation = situation, isLoading = false) }
        // The summary does not need address options, so only the form looks up its stored
        // postcode.
        if (details is Details.Form) lookUpStoredPostcode()
    }

    // Uses the loaded preferences' postcode, not what is in the form. No snackbar is shown here,
    // so opening the form never shows a no-addresses message.
    private fun lookUpStoredPostcode() {
        val postcode = storedPreferences.postcode?.trim().orEmpty()
        val country = country
        // A non-UK or invalid stored postcode starts no lookup, and the form stays as toForm set
        // it up.
        if (country?.isUk() == true && postcodeValidator.validate(postcode).isValid) {
            lookUpAddresses(postcode, notifyIfNoAddresses = false)
        }
    }

    private fun lookUpAddresses(postcode: String, notifyIfNoAddresses: Boolean) {
        // Cancels any earlier job and clears old options first. The old job therefore cannot
        // finish later and replace these results.
        stopLookup()
        lookupJob = background {
            updateForm { it.copy(isAddressLookupLoading = true) }
            // A failed call and an empty result are handled alike: both fall back to the stored
            // listed address, but only if its postcode matches.
            val addresses = getPostcodeAddresses(postcode).getOrNull()?.propertyAddresses
                ?.takeIf { it.isNotEmpty() }
                ?: storedAddressFor(postcode)
            // With no addresses from either source the form switches to typed entry. The snackbar
            // appears only for user-typed postcodes.
            if (addresses.isEmpty()) {
                updateForm { it.copy(isAddressLookupLoading = false, isAddressManual = true, canSelectAddressFromList = false) }
                if (notifyIfNoAddresses) {
                    _state.update {
                        it.copy(
                            snackbar = SnackbarUi.Active(
                                message = stringRes.resolve(
                                    R.string.household_details_snackbar_no_addresses,
                                ),
                            ),
                        )
                    }
                }
            } else {
                // The options stay available to the picker and to switching back from typed entry
                // until the next stopLookup.
                addressOptions = addresses
                updateForm {
                    it.copy(
                        isAddressLookupLoading = false,
                        isAddressManual = false,
                        address =
                            if (listedAddress != null) {
                                it.address
                            } else {
                                Field(
                                    TextFieldValue(""),
                                    errorRes = null,
                                )
                            },
                        canSelectAddressFromList = true,
                    )
                }
            }
        }
    }

    // Returns either no addresses or the one stored listed address. Example: stored postcode " AB1
    // 2CD " with a listed address returns that address for "AB1 2CD", and returns nothing for any
    // other postcode or when the stored address was typed.
    private fun storedAddressFor(postcode: String): List<PropertyAddress.Listed> {
        val listed = storedPreferences.propertyAddress as? PropertyAddress.Listed
        return listOfNotNull(
            listed.takeIf { postcode == storedPreferences.postcode?.trim() },
        )
    }

    // Callers use this to leave list mode. Cancelling alone would leave old options that could
    // still be picked, so they are cleared too. The form changes only if it is showing.
    private fun stopLookup() {
        lookupJob?.cancel()
        lookupJob = null
        addressOptions = emptyList()
        updateForm { it.copy(isAddressLookupLoading = false, canSelectAddressFromList = false) }
    }

    // Returns a new state and does not change anything. The summary passes through unchanged, and
    // the banner error depends only on the banner flag.
    private fun validate(state: HouseholdAcceptInviteDetailsUiState) =
        state.copy(
            differentHouseholdErrorRes =
                if (state.showDifferentHouseholdBanner) R.string.household_details_error_leave_group else null,
            details = (state.details as? Details.Form)?.validate() ?: state.details,
            situation = state.situation.validate(),
        )

    private fun Details.Form.validate(): Details.Form {
        // The country error comes from the private selected country, not the field text. A form
        // showing a name with no selected country is still an error.
        val selectedCountry = this@HouseholdAcceptInviteDetailsViewModel.country
        // The postcode is required and checked only for the UK. For other countries any postcode
        // error is cleared.
        val requiresPostcode = selectedCountry?.isUk() == true
        return copy(
            firstName = firstName.copy(errorRes = firstName.text.validateName()),
            lastName = lastName.copy(errorRes = lastName.text.validateName()),
            phone = phone.copy(errorRes = phone.text.validatePhone()),
            email = email.copy(errorRes = email.text.validateEmail()),
            country = country.copy(
                errorRes =
                    if (selectedCountry == null) R.string.household_details_error_required else null,
            ),
            postcode = postcode.copy(
                errorRes =
                    if (requiresPostcode) postcode.text.validatePostcode() else null,
            ),
            address = address.copy(
                errorRes =
                    if (address.text.isBlank()) R.string.household_details_error_required else null,
            ),
        )
    }

    // First-time renting and employment status are always required. Guarantor and adverse credit
    // are checked only when their show flags say they are visible. Employment status uses the
    // general required message; the others use the select-an-answer message.
    private fun HouseholdAcceptInviteDetailsUiState.Situation.validate() = copy(
        firstTimeRenting = firstTimeRenting.copy(errorRes = firstTimeRenting.selectAnswerError(true)),
        guarantor = guarantor.copy(errorRes = guarantor.selectAnswerError(showGuarantor)),
        employmentStatus = employmentStatus.copy(
            errorRes =
                if (employmentStatus.answer == null) R.string.household_details_error_required else null,
        ),
        adverseCredit = adverseCredit.copy(errorRes = adverseCredit.selectAnswerError(showAdverseCredit)),
    )

    // The four text validators work alike: an Empty reason gives the required message, and any
    // other failure gives the field's invalid message.
    private fun String.validateName(): Int? {
        val result = nameValidator.validate(this)
        return when {
            result.isValid -> null
            result.invalidReason == NameValidator.Reason.Empty -> R.string.household_details_error_required
            else -> R.string.household_details_error_invalid_name
        }
    }

    private fun String.validatePhone(): Int? {
        val result = phoneValidator.validate(this)
        return when {
            result.isValid -> null
            result.invalidReason == PhoneValidator.Reason.Empty -> R.string.household_details_error_required
            else -> R.string.household_details_error_invalid_phone
        }
    }

    private fun String.validateEmail(): Int? {
        val result = emailValidator.validate(this)
        return when {
            result.isValid -> null
            result.invalidReason == EmailValidator.Reason.Empty -> R.string.household_details_error_required
            else -> R.string.household_details_error_invalid_email
        }
    }

    private fun String.validatePostcode(): Int? {
        val result = postcodeValidator.validate(this)
        return when {
            result.isValid -> null
            result.invalidReason == UKPostcodeValidator.Reason.Empty -> R.string.household_details_error_required
            else -> R.string.household_details_error_invalid_postcode
        }
    }

    // Hidden questions never get an error, so an unanswered hidden question does not block Next.
    private fun Question<*>.selectAnswerError(isShown: Boolean): Int? =
        if (isShown && answer == null) R.string.household_details_error_select_answer else null

    // A no-op unless the form is showing. Handlers can call it from the summary or loading state
    // without switching to the form.
    private fun updateForm(update: (Details.Form) -> Details.Form) =
        _state.update { current ->
            (current.details as? Details.Form)
                ?.let { current.copy(details = update(it)) }
                ?: current
        }

    private fun updateSituation(
        update: (HouseholdAcceptInviteDetailsUiState.Situation) ->
        HouseholdAcceptInviteDetailsUiState.Situation,
    ) = _state.update { current ->
        val situation = update(current.situation).withoutHiddenAnswers()
        current.copy(situation = situation)
    }

    // The rules match the form validation, so stored data shown as a summary would also pass
    // validation. A null field is checked as an empty string. A null country makes the data
    // incomplete, and only a UK country needs a valid postcode.
    private fun UserFormPreferences.isComplete(): Boolean = nameValidator.validate(firstName ?: "").isValid &&
        nameValidator.validate(lastName ?: "").isValid &&
        phoneValidator.validate(telephone ?: "").isValid &&
        emailValidator.validate(email ?: "").isValid &&
        propertyAddress?.displayName?.isNotBlank() == true &&
        // Only UK addresses require a valid postcode.
        country != null && (country?.isUk() != true || postcodeValidator.validate(postcode ?: "").isValid)

    // Missing name parts are left out instead of shown as blanks. For example, first "Ann" with
    // last null gives "Ann", not "Ann ".
    private fun UserFormPreferences.toStored(): Details.Stored = Details.Stored(
        name = listOfNotNull(
            firstName,
            lastName,
        ).joinToString(separator = " "),
        phone = telephone ?: "",
        email = email ?: "",
        address = propertyAddress?.displayName.orEmpty(),
    )

    // All errors start cleared, and no address options exist until a lookup runs.
    private fun UserFormPreferences.toForm(): Details.Form = Details.Form(
        firstName = Field(TextFieldValue(firstName ?: ""), errorRes = null),
        lastName = Field(TextFieldValue(lastName ?: ""), errorRes = null),
        phone = Field(TextFieldValue(telephone ?: ""), errorRes = null),
        email = Field(TextFieldValue(email ?: ""), errorRes = null),
        country = Field(TextFieldValue(country?.countryName ?: ""), errorRes = null),
        postcode = Field(TextFieldValue(postcode ?: ""), errorRes = null),
        address = Field(TextFieldValue(propertyAddress?.displayName ?: ""), errorRes = null),
        isAddressLookupLoading = false,
        isAddressManual =
            propertyAddress !is PropertyAddress.Listed || country?.isUk() != true,
        canSelectAddressFromList = false,
    )

    // A postcode is kept only for the UK; for other countries it is saved as null. Without a
    // picked address, the typed text becomes an unlisted address.
    private fun Details.Form.toPreferences(): UserFormPreferences {
        val selectedCountry = this@HouseholdAcceptInviteDetailsViewModel.country
        return UserFormPreferences(
            email = email.text,
            telephone = phone.text,
            country = selectedCountry,
            postcode = postcode.text.takeIf { selectedCountry?.isUk() == true },
            propertyAddress = listedAddress ?: PropertyAddress.Unlisted(address.text),
            firstName = firstName.text,
            lastName = lastName.text,
        )
    }

    // A blank postcode becomes null. A listed address keeps its id and an unlisted one gets a null
    // id.
    private fun UserFormPreferences.toApplicantDetails(): ApplicantDetails = ApplicantDetails(
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        email = email ?: "",
        phone = telephone ?: "",
        countryCode = country?.countryCode,
        postcode = postcode?.takeIf { it.isNotBlank() },
        address = propertyAddress?.let {
            when (it) {
                is PropertyAddress.Listed -> ApplicantDetails.Address(it.displayName, it.id)
                is PropertyAddress.Unlisted -> ApplicantDetails.Address(it.displayName, null)
            }
        },
    )

    // Restores answers stored earlier in the store. Adverse credit uses firstOrNull, so an
    // unmatched value shows as unanswered. Employment status uses first, which throws
    // NoSuchElementException if no entry matches.
    private fun ApplicantSituation.toUi() = HouseholdAcceptInviteDetailsUiState.Situation(
        firstTimeRenting = Question(answer = firstTimeRenting, errorRes = null),
        employmentStatus = Question(
            answer = EmploymentStatus.entries.first { it.domain == employmentStatus },
            errorRes = null,
        ),
        guarantor = Question(answer = guarantor, errorRes = null),
        adverseCredit = Question(
            answer = AdverseCredit.entries.firstOrNull {
                it.domain == adverseCredit
            },
            errorRes = null,
        ),
    )

    // requireNotNull depends on validation having already required both answers. The guarantor and
    // adverse credit answers may stay null when those questions were hidden.
    private fun HouseholdAcceptInviteDetailsUiState.Situation.toDomain() = ApplicantSituation(
        firstTimeRenting = requireNotNull(firstTimeRenting.answer),
        employmentStatus = requireNotNull(employmentStatus.answer).domain,
        guarantor = guarantor.answer,
        adverseCredit = adverseCredit.answer?.domain,
    )

    // Any failure reading employmentStatus yields null, leaving the question unanswered.
    private fun storedEmploymentStatus(): EmploymentStatus? =
        runCatching { getAboutYouUserDetails.getEmploymentStatus() }.getOrNull()?.let { status ->
            EmploymentStatus.entries.first { it.domain.name == status.name }
        }
}
