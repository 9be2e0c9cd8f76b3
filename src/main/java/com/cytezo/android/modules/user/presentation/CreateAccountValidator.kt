/*
 * Turns snapshots of a create-account form into per-field validation results, published as a
 * StateFlow of State. A collection started in init rechecks only the password whenever the form's
 * password changes, and marks that update RealTime. validate() checks every field at once from the
 * form's current value and marks the result FullValidation. The clear methods copy the latest
 * State, so each one resets a single field and keeps the rest, until the next validate()
 * overwrites them all.
 */
package com.cytezo.android.modules.user.presentation

import com.cytezo.android.modules.email.ui.validators.EmailValidator
import com.cytezo.android.modules.email.ui.validators.NameValidator
import com.cytezo.android.modules.email.ui.validators.UKPostcodeValidator
import com.cytezo.android.modules.email.ui.validators.ValidationResult
import com.cytezo.android.modules.email.ui.validators.ValidationState
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class CreateAccountValidator(
    private val formState: StateFlow<CreateAccountForm.State>,
    private val nameValidator: NameValidator,
    private val emailValidator: EmailValidator,
    private val passwordValidator: PasswordValidator,
    private val ukPostcodeValidator: UKPostcodeValidator,
    dispatchers: CoroutineDispatchers
) : DisposableCoroutineScope(dispatchers) {

    /**
     * Holds one result per form field plus the trigger of the latest update; every field stays
     * NotValidated until a check writes it.
     */
    data class State(
        val trigger: Trigger,
        val firstName: ValidationState<NameValidator.Reason> = ValidationState.NotValidated,
        val lastName: ValidationState<NameValidator.Reason> = ValidationState.NotValidated,
        val email: ValidationState<EmailValidator.Reason> = ValidationState.NotValidated,
        val password: ValidationState<PasswordValidator.Reason> = ValidationState.NotValidated,
        val postcode: ValidationState<UKPostcodeValidator.Reason> = ValidationState.NotValidated
    ) {
        /**
         * True only when all five field states report isValid, so one failing field makes the
         * whole form invalid.
         */
        val isValid: Boolean
            get() = firstName.isValid
                && lastName.isValid
                && email.isValid
                && password.isValid
                && postcode.isValid
    }

    /**
     * Records whether the latest State came from a full validate() call or from the live password
     * check.
     */
    enum class Trigger {
        FullValidation,
        RealTime
    }

    interface Factory {
        fun create(formState: StateFlow<CreateAccountForm.State>): CreateAccountValidator
    }

    /**
     * Starts as FullValidation with every field NotValidated; only this class writes it, and
     * callers see it through the read-only state.
     */
    private val _state = MutableStateFlow(State(Trigger.FullValidation))
    val state: StateFlow<State> = _state

    init {
        interact {
            // distinctUntilChanged drops emissions where other fields changed but the password did
            // not, so typing a name or email never rechecks the password.
            formState
                .map { it.password }
                .distinctUntilChanged()
                .collect { password ->
                    _state.value = _state.value.copy(
                        trigger = Trigger.RealTime,
                        password = ValidationState.Validated(passwordValidator.validate(password))
                    )
                }
        }
    }

    fun validate() {
        // Reads the form once, so edits made after this call stay unchecked until validate() runs
        // again or, for the password, the live check fires.
        formState.value.apply {
            _state.value = State(
                trigger = Trigger.FullValidation,
                firstName = ValidationState.Validated(nameValidator.validate(firstName)),
                lastName = ValidationState.Validated(nameValidator.validate(lastName)),
                email = ValidationState.Validated(emailValidator.validate(email)),
                password = ValidationState.Validated(
                    passwordValidator.validate(password)
                ),
                // A blank postcode counts as valid
                postcode = ValidationState.Validated(
                    when {
                        // For example "   " skips the UK check and yields Valid, while any
                        // non-blank text goes to ukPostcodeValidator.
                        postcode.isBlank() -> ValidationResult.Valid
                        else -> ukPostcodeValidator.validate(postcode)
                    }
                )
            )
        }
    }

    /**
     * Resets only the email result and keeps the trigger and the other fields; the name and
     * postcode clears below work the same way.
     */
    fun clearEmail() {
        _state.value = _state.value.copy(email = ValidationState.NotValidated)
    }

    fun clearPostcode() {
        _state.value = _state.value.copy(postcode = ValidationState.NotValidated)
    }

    fun clearFirstName() {
        _state.value = _state.value.copy(firstName = ValidationState.NotValidated)
    }

    fun clearLastName() {
        _state.value = _state.value.copy(lastName = ValidationState.NotValidated)
    }

    fun clearPassword() {
        _state.value = _state.value.copy(trigger = Trigger.RealTime)
    }
}
