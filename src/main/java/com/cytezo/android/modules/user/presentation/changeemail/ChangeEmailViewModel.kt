/*
 * Typing updates the form and clears that field's error. Saving validates locally first, and only
 * a valid form reaches ChangeEmailUseCase. Its result becomes one of three outcomes: a success
 * snackbar plus Complete, a password field error, or a failure snackbar.
 */
package com.cytezo.android.modules.user.presentation.changeemail

import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.modules.user.data.mapper.ApiErrorMapper
import com.cytezo.android.modules.user.domain.track.ChangeEmailTracker
import com.cytezo.android.modules.user.domain.usecase.ChangeEmailUseCase
import com.cytezo.network.ApiError
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update

/**
 * A response with this status is treated like an email already in use.
 */
private const val HTTP_FORBIDDEN = 403
/**
 * Codes from apiErrorMapper that decide how changeEmailFailure reports a refusal.
 */
private const val INVALID_PASSWORD = "INVALID_PASSWORD"
private const val EMAIL_EXISTS = "EMAIL_EXISTS"

/**
 * Drives the change-email screen: checks the new email and the password, changes the email and
 * explains a refusal.
 */
@HiltViewModel
class ChangeEmailViewModel @Inject constructor(
    private val tracker: ChangeEmailTracker,
    private val changeEmail: ChangeEmailUseCase,
    val form: ChangeEmailForm,
    private val snackbarMapper: ChangeEmailSnackbarMapper,
    private val apiErrorMapper: ApiErrorMapper,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<ChangeEmailUiState, ChangeEmailCommand>(ChangeEmailUiState(), dispatchers) {

    fun onResumed() {
        tracker.registerView()
    }

    fun onNewEmailChanged(value: TextFieldValue) {
        form.onNewEmailChanged(value)
        // Clears only this field's error; the other field's error stays until the next save.
        _state.update { it.copy(newEmailError = null) }
    }

    fun onPasswordChanged(value: TextFieldValue) {
        form.onPasswordChanged(value)
        _state.update { it.copy(passwordError = null) }
    }

    fun onSaveClicked() {
        emitCommand(ChangeEmailCommand.HideKeyboard)
        // Tracked before validation, so a form rejected locally also counts as an attempt.
        tracker.attempt()
        val errors = form.validate()
        if (!errors.isValid) {
            _state.update { it.copy(newEmailError = errors.newEmailError, passwordError = errors.passwordError) }
            // Fixed codes are tracked, not the localized messages. Example: when both fields are
            // invalid, the codes sent are NEW_EMAIL_INVALID and PASSWORD_INVALID.
            tracker.failure(listOfNotNull(errors.newEmailError?.let { "NEW_EMAIL_INVALID" }, errors.passwordError?.let { "PASSWORD_INVALID" }))
            return
        }
        ui {
            _state.update { it.copy(isLoading = true) }
            // The raw field text is sent; the use case trims the email itself.
            io { changeEmail.execute(ChangeEmailUseCase.Params(form.newEmail.text, form.password.text)) }
                .onSuccess {
                    tracker.success()
                    _state.update { it.copy(isLoading = false, snackbar = snackbarMapper.success()) }
                    // Sent only after the success snackbar is already in state.
                    emitCommandSync(ChangeEmailCommand.Complete)
                }
                .onFailure { error -> changeEmailFailure(error) }
        }
    }

    fun onSnackbarDismissed() {
        // Also the action of the forbidden snackbar.
        _state.update { it.copy(snackbar = SnackbarUi.Inactive) }
    }

    fun onBackPressed() {
        tracker.backPressed()
        emitCommand(ChangeEmailCommand.Finish)
    }

    /**
     * A wrong password is shown under the password field; an email already in use, or a change the
     * account may not make, in a snackbar of its own.
     */
    private fun changeEmailFailure(error: Throwable) {
        val codes = apiErrorMapper.toErrorCodes(error)
        tracker.failure(codes)
        // Every branch resets isLoading, whatever the failure.
        _state.update {
            // Example: a 403 with no known codes gets the forbidden snackbar; a failure without
            // EMAIL_EXISTS or a 403 gets the general error.
            when {
                // A wrong password wins over other codes. If the codes include both
                // INVALID_PASSWORD and EMAIL_EXISTS, only the password error shows and no snackbar
                // appears.
                INVALID_PASSWORD in codes -> it.copy(isLoading = false, passwordError = snackbarMapper.incorrectPassword())
                else -> it.copy(
                    isLoading = false,
                    snackbar = snackbarMapper.failure(
                        isForbidden = EMAIL_EXISTS in codes || (error as? ApiError)?.statusCode == HTTP_FORBIDDEN,
                        onAction = ::onSnackbarDismissed,
                    ),
                )
            }
        }
    }
}
