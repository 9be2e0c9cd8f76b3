/*
 * Validates a create-account form and publishes the per-field results as a StateFlow of State. The
 * password is re-checked live: a snapshot flow of the form's password, started inside interact in
 * init, writes each new result and marks the state RealTime. validate() checks all five fields at
 * once, replaces the whole state and marks it FullValidation. The clear methods reset single
 * fields to NotValidated, except clearPassword, which only changes the trigger.
 */
package com.cytezo.android.modules.user.presentation.createaccount

import androidx.compose.runtime.snapshotFlow
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope
import com.cytezo.validator.EmailValidator
import com.cytezo.validator.NameValidator
import com.cytezo.validator.PasswordValidator
import com.cytezo.validator.UKPostcodeValidator
import com.cytezo.validator.entity.ValidationResult
import com.cytezo.validator.entity.ValidationState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

public class CreateAccountValidator(
    private val form: CreateAccountForm,
    private val nameValidator: NameValidator,
    private val emailValidator: EmailValidator,
    private val passwordValidator: PasswordValidator,
    private val ukPostcodeValidator: UKPostcodeValidator,
    coroutineDispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(coroutineDispatchers) {

    /**
     * Starts with the FullValidation trigger and every field NotValidated.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(
        State(Trigger.FullValidation),
    )
    public val state: StateFlow<State> = _state

    init {
        // Bind the password state to the password form field, re-validating it in real time
        // whenever the field changes.
        interact {
            // distinctUntilChanged skips re-validation when the password reads equal to the last
            // value; each emission copies the current state, so the results of the other fields
            // are kept.
            snapshotFlow { form.password }
                .distinctUntilChanged()
                .collect { password ->
                    _state.value = _state.value.copy(
                        trigger = Trigger.RealTime,
                        password = ValidationState.Validated(passwordValidator.validate(password.text)),
                    )
                }
        }
    }

    public fun validate() {
        // Reads form.state once so all five checks use the same set of field values.
        val state = form.state
        val firstName = ValidationState.Validated(nameValidator.validate(state.firstName.text))
        val lastName = ValidationState.Validated(nameValidator.validate(state.lastName.text))
        val email = ValidationState.Validated(emailValidator.validate(state.email.text))
        val password = ValidationState.Validated(passwordValidator.validate(state.password.text))
        val postcode = ValidationState.Validated(
            when (state.postcode.text.isBlank()) {
                true -> ValidationResult.Valid
                false -> ukPostcodeValidator.validate(state.postcode.text)
            },
        )

        // Builds a new State instead of copying, so every field is overwritten with the fresh
        // results.
        _state.value = State(
            trigger = Trigger.FullValidation,
            firstName = firstName,
            lastName = lastName,
            email = email,
            password = password,
            postcode = postcode,
        )
    }

    public fun clearFirstName() {
        _state.value = _state.value.copy(
            firstName = ValidationState.NotValidated,
        )
    }

    public fun clearLastName() {
        _state.value = _state.value.copy(
            lastName = ValidationState.NotValidated,
        )
    }

    public fun clearEmail() {
        _state.value = _state.value.copy(
            email = ValidationState.NotValidated,
        )
    }

    /**
     * Keeps the current password result and only sets the trigger to RealTime; the password result
     * itself is written by the live collector.
     */
    public fun clearPassword() {
        _state.value = _state.value.copy(
            trigger = Trigger.RealTime,
        )
    }

    public fun clearPostcode() {
        _state.value = _state.value.copy(
            postcode = ValidationState.NotValidated,
        )
    }

    /**
     * Creates a validator bound to a single form.
     */
    public interface Factory {
        public fun create(form: CreateAccountForm): CreateAccountValidator
    }

    public data class State(
        val trigger: Trigger,
        val firstName: ValidationState<NameValidator.Reason> = ValidationState.NotValidated,
        val lastName: ValidationState<NameValidator.Reason> = ValidationState.NotValidated,
        val email: ValidationState<EmailValidator.Reason> = ValidationState.NotValidated,
        val password: ValidationState<PasswordValidator.Reason> = ValidationState.NotValidated,
        val postcode: ValidationState<UKPostcodeValidator.Reason> = ValidationState.NotValidated,
    ) {
        /**
         * True only when all five field states report valid, so one failing field makes the whole
         * form invalid.
         */
        public val isValid: Boolean
            get() = firstName.isValid &&
                lastName.isValid &&
                email.isValid &&
                password.isValid &&
                postcode.isValid
    }

    /**
     * Records which path wrote the latest state: validate() sets FullValidation, while the
     * password collector and clearPassword set RealTime.
     */
    public enum class Trigger {
        FullValidation,
        RealTime,
    }
}
