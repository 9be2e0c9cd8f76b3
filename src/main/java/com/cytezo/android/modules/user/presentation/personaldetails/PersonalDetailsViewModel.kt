/*
 * Keeps screen-only state in a private flow and combines it with the form's flow and the address
 * lookup's flow into one UI state, so a change to any of the three re-renders the screen. UI
 * events write into the form and clear the checks of the fields they touch, so old errors vanish
 * while typing; full checks run only on save. Loading reads the countries, then the saved details,
 * fills the form and starts the address lookup.
 */
package com.cytezo.android.modules.user.presentation.personaldetails

import com.cytezo.android.modules.email.domain.usecase.PropertyAddressesUseCase
import com.cytezo.android.modules.user.domain.UserDetails
import com.cytezo.android.modules.user.domain.track.PersonalDetailsTracker
import com.cytezo.android.modules.user.domain.usecase.UserDetailsUseCase
import com.cytezo.domain.form.Country
import com.cytezo.domain.form.GetCountriesUseCase
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.validator.entity.Location
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * Drives the personal details screen: reads the saved details, lets the user change their name,
 * phone, country, postcode and address, checks them and saves them.
 */
@HiltViewModel
class PersonalDetailsViewModel @Inject constructor(
    private val userDetailsUseCase: UserDetailsUseCase,
    private val form: PersonalDetailsForm,
    private val validator: PersonalDetailsValidator,
    private val propertyAddressesUseCase: PropertyAddressesUseCase,
    private val getCountriesUseCase: GetCountriesUseCase,
    private val tracker: PersonalDetailsTracker,
    mapperFactory: PersonalDetailsMapper.Factory,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<PersonalDetailsUiState, PersonalDetailsCommand>(PersonalDetailsUiState.Loading, dispatchers),
    PersonalDetailsMapper.Actions {

    /**
     * Created with this view model as its Actions, so taps in the country and address lists come
     * back to onCountrySelected and onAddressSelected.
     */
    private val mapper = mapperFactory.create(this)

    /**
     * Everything the screen shows that is not in the form or the lookup. saved stays null until
     * the details are read, and save merges the form over it.
     */
    private data class Screen(
        val saved: UserDetails? = null,
        val loadFailed: Boolean = false,
        val noConnection: Boolean = false,
        val validation: PersonalDetailsValidator.State = PersonalDetailsValidator.State(),
        val focusedField: PersonalDetailsField = PersonalDetailsField.None,
        val isSaving: Boolean = false,
        val modal: Modal = Modal.Inactive,
        val snackbar: SnackbarUi = SnackbarUi.Inactive,
    )

    private val screen = MutableStateFlow(Screen())
    /**
     * Filled by load. It stays empty if the countries could not be read, and the country list then
     * has no items.
     */
    private var countries: List<Country> = emptyList()

    init {
        ui {
            combine(screen, form.state, propertyAddressesUseCase.state) { screen, form, addresses ->
                when {
                    // The failure flag is checked before saved, so it wins whenever it is set.
                    screen.loadFailed -> PersonalDetailsUiState.Error(screen.noConnection)
                    screen.saved == null -> PersonalDetailsUiState.Loading
                    else -> PersonalDetailsUiState.Editable(
                        form = form,
                        fields = mapper.fields(form, screen.validation, addresses, screen.saved),
                        focusedField = screen.focusedField,
                        isSaving = screen.isSaving,
                        modal = screen.modal,
                        snackbar = screen.snackbar,
                    )
                }
            }.collect { _state.value = it }
        }
        load()
    }

    fun onResumed() {
        tracker.registerView()
    }

    fun onUiEvent(event: PersonalDetailsUiEvent) {
        when (event) {
            PersonalDetailsUiEvent.SnackbarDismissed -> screen.update { it.copy(snackbar = SnackbarUi.Inactive) }
            PersonalDetailsUiEvent.ModalDismissed -> screen.update { it.copy(modal = Modal.Inactive) }
            is PersonalDetailsUiEvent.FirstNameChanged -> {
                form.setFirstName(event.fieldValue)
                // The first name error goes away as soon as the field is edited; it comes back
                // only on the next save.
                clear { copy(firstName = NOT_VALIDATED) }
            }
            is PersonalDetailsUiEvent.LastNameChanged -> {
                form.setLastName(event.fieldValue)
                clear { copy(lastName = NOT_VALIDATED) }
            }
            is PersonalDetailsUiEvent.PhoneChanged -> {
                form.setPhone(event.fieldValue)
                clear { copy(phone = NOT_VALIDATED) }
            }
            is PersonalDetailsUiEvent.PostcodeChanged -> {
                form.setPostcode(event.fieldValue)
                // A postcode change can also replace the address by opening or closing the
                // selector, so both checks are cleared.
                clear { copy(postcode = NOT_VALIDATED, address = NOT_VALIDATED) }
                // Looks up the addresses for the typed text on every change. Results arrive
                // through the lookup's state flow, which the combine above watches.
                background { propertyAddressesUseCase.load(event.fieldValue.text) }
            }
            is PersonalDetailsUiEvent.FreestyleAddressChanged -> {
                form.setFreestyleAddress(event.fieldValue)
                clear { copy(address = NOT_VALIDATED) }
            }
            PersonalDetailsUiEvent.FirstNameFocused -> focus(PersonalDetailsField.FirstName)
            PersonalDetailsUiEvent.LastNameFocused -> focus(PersonalDetailsField.LastName)
            PersonalDetailsUiEvent.PostcodeFocused -> focus(PersonalDetailsField.Postcode)
            PersonalDetailsUiEvent.PhoneFocused -> focus(PersonalDetailsField.Phone)
            PersonalDetailsUiEvent.FreestyleAddressFocused -> focus(PersonalDetailsField.FreestyleAddress)
            // Once the field has scrolled into view the focus goes back to None, so the screen
            // does not scroll to it again.
            PersonalDetailsUiEvent.FieldInView -> focus(PersonalDetailsField.None)
            PersonalDetailsUiEvent.AddressInputChangerClicked -> {
                form.toggleAddressInput()
                // The switch drops the typed address, so its error must go too.
                clear { copy(address = NOT_VALIDATED) }
            }
            PersonalDetailsUiEvent.AddressSelectorClicked -> {
                val selected = form.state.value.location.address.listedPropertyAddress()
                // The picked address, if any, is marked in the list. While the lookup has not
                // loaded, the mapper returns null and the tap does nothing.
                mapper.addresses(propertyAddressesUseCase.state.value, selected)?.let { modal -> screen.update { it.copy(modal = modal) } }
            }
            PersonalDetailsUiEvent.CountryClicked -> {
                emitCommand(PersonalDetailsCommand.HideKeyboard)
                screen.update { it.copy(modal = mapper.countries(countries, form.state.value.location.country)) }
            }
            PersonalDetailsUiEvent.SaveClicked -> save()
            PersonalDetailsUiEvent.BackPressed -> {
                tracker.backPressed()
                emitCommand(PersonalDetailsCommand.Finish)
            }
            PersonalDetailsUiEvent.Refresh -> load()
        }
    }

    override fun onCountrySelected(country: Country) {
        // setCountry empties the postcode and the typed address when the country changes, so both
        // checks are cleared and the list closes.
        form.setCountry(country)
        clear { copy(postcode = NOT_VALIDATED, address = NOT_VALIDATED) }
        screen.update { it.copy(modal = Modal.Inactive) }
    }

    override fun onAddressSelected(address: PropertyAddress.Listed) {
        // Called from the address list. For a non-UK location the form ignores the pick, because
        // only free text is accepted there.
        form.selectAddress(address)
        clear { copy(address = NOT_VALIDATED) }
        screen.update { it.copy(modal = Modal.Inactive) }
    }

    private fun load() {
        // Clears a previous failure, so the state falls back to Loading, or to Editable if details
        // were already read, while the read runs.
        screen.update { it.copy(loadFailed = false) }
        ui {
            // A failed countries read becomes an empty list; prepopulate then matches no country
            // and falls back to the UK.
            countries = io { runCatching { getCountriesUseCase.get() }.getOrDefault(emptyList()) }
            // The details read returns a Result. A failure that is an IOException marks the error
            // as no connection; any other failure does not.
            io { userDetailsUseCase.getUserDetails() }
                .onSuccess { details ->
                    form.prepopulate(details, countries)
                    // saved is set only after the form is filled, so the first Editable state
                    // already shows the saved values.
                    screen.update { it.copy(saved = details) }
                    (form.state.value.location as? Location.UK)?.postcode?.let { postcode ->
                        background { propertyAddressesUseCase.load(postcode) }
                    }
                }
                .onFailure { error -> screen.update { it.copy(loadFailed = true, noConnection = error is IOException) } }
        }
    }

    /**
     * Only a form whose every check passes is sent; the first failing field takes the focus.
     */
    private fun save() {
        // Nothing can be saved before the details are read, since they are the base of the update.
        val saved = screen.value.saved ?: return
        emitCommand(PersonalDetailsCommand.HideKeyboard)
        tracker.attempt()
        val validation = validator.validate(form.state.value)
        if (!validation.isValid()) {
            // Keeps the failed checks so their errors show, and focuses the first failing field;
            // no request is sent.
            screen.update { it.copy(validation = validation, focusedField = firstInvalid(validation)) }
            tracker.failure(failedFields(validation))
            return
        }
        ui {
            screen.update { it.copy(validation = validation, isSaving = true) }
            io { userDetailsUseCase.updateUserDetails(form.toUserDetails(saved)) }
                .onSuccess {
                    tracker.success()
                    screen.update { it.copy(isSaving = false) }
                    emitCommandSync(PersonalDetailsCommand.Complete)
                }
                .onFailure { error ->
                    tracker.failure(listOf(error::class.java.simpleName))
                    screen.update {
                        it.copy(isSaving = false, snackbar = SnackbarUi.Active(mapper.saveFailed(noConnection = error is IOException)))
                    }
                }
        }
    }

    private fun focus(field: PersonalDetailsField) = screen.update { it.copy(focusedField = field) }

    /**
     * Applies a change to the shown checks, for example resetting one field to NOT_VALIDATED.
     */
    private fun clear(change: PersonalDetailsValidator.State.() -> PersonalDetailsValidator.State) =
        screen.update { it.copy(validation = it.validation.change()) }

    /**
     * Follows the form's order: with the phone and the address both invalid, the focus goes to
     * Phone. The last branch is reached only when the first four pass, which during save means the
     * address failed.
     */
    private fun firstInvalid(validation: PersonalDetailsValidator.State) = when {
        !validation.firstName.isValid -> PersonalDetailsField.FirstName
        !validation.lastName.isValid -> PersonalDetailsField.LastName
        !validation.phone.isValid -> PersonalDetailsField.Phone
        !validation.postcode.isValid -> PersonalDetailsField.Postcode
        else -> PersonalDetailsField.FreestyleAddress
    }

    /**
     * Names every failing field, not just the first. A failing last name and postcode give
     * LAST_NAME_INVALID and POSTCODE_INVALID.
     */
    private fun failedFields(validation: PersonalDetailsValidator.State) = listOfNotNull(
        "FIRST_NAME_INVALID".takeUnless { validation.firstName.isValid },
        "LAST_NAME_INVALID".takeUnless { validation.lastName.isValid },
        "PHONE_INVALID".takeUnless { validation.phone.isValid },
        "POSTCODE_INVALID".takeUnless { validation.postcode.isValid },
        "ADDRESS_INVALID".takeUnless { validation.address.isValid },
    )

    private companion object {
        val NOT_VALIDATED = com.cytezo.validator.entity.ValidationState.NotValidated
    }
}
