/*
 * Holds per-field validation results for a lead form, checked against a form state flow supplied
 * at creation. validate() replaces every result at once from the current form snapshot, and each
 * clear method resets one field to NotValidated so its error goes away while the user edits it,
 * until the next validate(). A coroutine started at construction follows the form flow and keeps
 * the message count result current on every change, even before validate() is called.
 * areUserDetailsValid() re-runs the contact and location checks without writing to state.
 */
package com.cytezo.android.modules.email.ui

import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope
import com.cytezo.validator.AddressValidator
import com.cytezo.validator.DropdownValidator
import com.cytezo.validator.EmailValidator
import com.cytezo.validator.LocationPostcodeValidator
import com.cytezo.validator.MessageCountValidator
import com.cytezo.validator.MessageValidator
import com.cytezo.validator.NameValidator
import com.cytezo.validator.PhoneValidator
import com.cytezo.validator.ShortLocationAddressValidator
import com.cytezo.validator.UKPostcodeValidator
import com.cytezo.validator.entity.ValidationState
import com.cytezo.validator.entity.ValidationState.NotValidated
import com.cytezo.validator.entity.ValidationState.Validated
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class PropertyLeadFormValidator @AssistedInject constructor(
    @Assisted private val formState: StateFlow<PropertyLeadForm.State>,
    private val nameValidator: NameValidator,
    private val emailValidator: EmailValidator,
    private val phoneValidator: PhoneValidator,
    private val locationValidator: LocationPostcodeValidator,
    private val addressValidator: ShortLocationAddressValidator,
    private val messageValidator: MessageValidator,
    private val messageCountValidator: MessageCountValidator,
    private val dropdownValidator: DropdownValidator,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers) {

    /**
     * The form state flow is passed in at runtime through this factory, while the validators and
     * dispatchers are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(formState: StateFlow<PropertyLeadForm.State>): PropertyLeadFormValidator
    }

    /**
     * Every field starts as NotValidated. The three dropdown answers share one reason type because
     * a single DropdownValidator checks all of them.
     */
    data class State(
        val firstName: ValidationState<NameValidator.Reason> = NotValidated,
        val lastName: ValidationState<NameValidator.Reason> = NotValidated,
        val email: ValidationState<EmailValidator.Reason> = NotValidated,
        val phone: ValidationState<PhoneValidator.Reason> = NotValidated,
        val postcode: ValidationState<UKPostcodeValidator.Reason> = NotValidated,
        val address: ValidationState<AddressValidator.Reason> = NotValidated,
        val message: ValidationState<MessageValidator.Reason> = NotValidated,
        val messageCount: ValidationState<MessageCountValidator.Reason> = NotValidated,
        val propertyToSell: ValidationState<DropdownValidator.Reason> = NotValidated,
        val propertyToLet: ValidationState<DropdownValidator.Reason> = NotValidated,
        val employmentStatus: ValidationState<DropdownValidator.Reason> = NotValidated,
    ) {
        /**
         * True only when all eleven field results report valid, so one failing field makes the
         * whole form invalid.
         */
        fun isValid(): Boolean = firstName.isValid &&
            lastName.isValid &&
            email.isValid &&
            phone.isValid &&
            postcode.isValid &&
            address.isValid &&
            message.isValid &&
            messageCount.isValid &&
            propertyToSell.isValid &&
            propertyToLet.isValid &&
            employmentStatus.isValid
    }

    /**
     * Only this class writes the results; callers get the read-only state view.
     */
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    init {
        // Keep the message length check up to date as the form changes
        background {
            // This collect runs for the life of the scope and reacts to every form emission, not
            // only message edits, so the count is recomputed whenever any field changes.
            formState.collect {
                // update does a read-modify-write, so only messageCount is replaced and the other
                // results in the current state are kept.
                _state.update { state -> state.copy(messageCount = Validated(messageCountValidator.validate(it.message))) }
            }
        }
    }

    /**
     * Builds a new State from one snapshot, so no result from an earlier run carries over.
     * Postcode and address both come from location: the location validator receives the whole
     * location, the address validator only its address.
     */
    fun validate() {
        val formState = formState.value

        _state.value = State(
            firstName = Validated(nameValidator.validate(formState.firstName)),
            lastName = Validated(nameValidator.validate(formState.lastName)),
            email = Validated(emailValidator.validate(formState.email)),
            phone = Validated(phoneValidator.validate(formState.phone)),
            postcode = Validated(locationValidator.validate(formState.location)),
            address = Validated(addressValidator.validate(formState.location.address)),
            message = Validated(messageValidator.validate(formState.message)),
            messageCount = Validated(messageCountValidator.validate(formState.message)),
            propertyToSell = Validated(dropdownValidator.validate(formState.propertyToSell)),
            propertyToLet = Validated(dropdownValidator.validate(formState.propertyToLet)),
            employmentStatus = Validated(dropdownValidator.validate(formState.employmentStatus)),
        )
    }

    /**
     * copy keeps every other field's result, so clearing one field leaves errors shown on the
     * others.
     */
    fun clearFirstName() {
        _state.value = _state.value.copy(firstName = NotValidated)
    }

    fun clearLastName() {
        _state.value = _state.value.copy(lastName = NotValidated)
    }

    fun clearEmail() {
        _state.value = _state.value.copy(email = NotValidated)
    }

    fun clearPhone() {
        _state.value = _state.value.copy(phone = NotValidated)
    }

    fun clearPostcode() {
        _state.value = _state.value.copy(postcode = NotValidated)
    }

    fun clearAddress() {
        _state.value = _state.value.copy(address = NotValidated)
    }

    /**
     * Resets only the message result; messageCount is left to the form collector in init.
     */
    fun clearMessage() {
        _state.update { it.copy(message = NotValidated) }
    }

    fun clearPropertyToSell() {
        _state.value = _state.value.copy(propertyToSell = NotValidated)
    }

    fun clearPropertyToLet() {
        _state.value = _state.value.copy(propertyToLet = NotValidated)
    }

    fun clearEmploymentStatus() {
        _state.value = _state.value.copy(employmentStatus = NotValidated)
    }

    /**
     * Runs the validators for name, email, phone, location and address again on the current form
     * snapshot and returns the combined result without publishing it. Message and dropdown answers
     * are not part of this check.
     */
    fun areUserDetailsValid(): Boolean {
        val formState = formState.value
        return nameValidator.validate(formState.firstName).isValid &&
            nameValidator.validate(formState.lastName).isValid &&
            emailValidator.validate(formState.email).isValid &&
            phoneValidator.validate(formState.phone).isValid &&
            locationValidator.validate(formState.location).isValid &&
            addressValidator.validate(formState.location.address).isValid
    }
}
