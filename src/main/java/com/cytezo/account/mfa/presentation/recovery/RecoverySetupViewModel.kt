/*
 * Drives a recovery-email setup screen. At start it loads the account's registration email into
 * state, then routes UI events into form edits, skip, snackbar dismissal or a setup attempt. A
 * setup attempt marks the screen as loading and asks the form to validate against the loaded
 * account email. It then either calls the setup use case or turns the validation errors into
 * per-field messages. Screen state, the snackbar and one-off commands are separate streams, and a
 * finish command carries RESULT_OK on success or RESULT_CANCELED on skip.
 */
package com.cytezo.account.mfa.presentation.recovery

import android.app.Activity
import com.cytezo.account.R
import com.cytezo.account.mfa.domain.recovery.AccountEmailUseCase
import com.cytezo.account.mfa.domain.recovery.RecoverySetupUseCase
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.validator.ValidatorReasonMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import com.cytezo.ui.R as RUi
import com.cytezo.validator.R as RValidator

public class RecoverySetupViewModel(
    private val account: AccountEmailUseCase,
    private val form: RecoverySetupForm,
    private val useCase: RecoverySetupUseCase,
    private val reasonMapper: ValidatorReasonMapper,
    private val stringRes: StringResolver,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<RecoverySetupUiState, RecoverySetupUiCommand>(
    initialState = RecoverySetupUiState(),
    dispatchers = dispatchers
) {

    /**
     * Kept apart from screen state; Inactive means no snackbar is shown, and a dismiss event
     * returns it to Inactive.
     */
    private val _snackbar = MutableStateFlow<SnackbarUi>(SnackbarUi.Inactive)
    public val snackbar: StateFlow<SnackbarUi> = _snackbar

    init {
        ui {
            // A null lookup result leaves accountEmail at its initial value, and that value is
            // what validation later receives.
            io { account.getUserRegistrationEmail() }?.let {
                _state.update { state -> state.copy(accountEmail = it) }
            }
        }
    }

    public fun onUiEvent(uiEvent: RecoverySetupUiEvent) {
        when (uiEvent) {
            RecoverySetupUiEvent.Resumed -> {}
            RecoverySetupUiEvent.OnSkip -> emitCommand(RecoverySetupUiCommand.Finish(Activity.RESULT_CANCELED))
            is RecoverySetupUiEvent.SetupRecovery -> setupRecoveryEmail()
            RecoverySetupUiEvent.SnackbarDismissed -> _snackbar.update { SnackbarUi.Inactive }
            is RecoverySetupUiEvent.OnEmailUpdate -> {
                form.onEmailChanged(uiEvent.text)
                // Editing a field clears only that field's error, so the other field keeps its
                // message until the next validation.
                _state.update { state -> state.copy(emailError = null) }
            }
            is RecoverySetupUiEvent.OnConfirmEmailUpdate -> {
                form.onConfirmEmailChanged(uiEvent.text)
                _state.update { state -> state.copy(confirmEmailError = null) }
            }
        }
    }

    private fun setupRecoveryEmail() {
        // Set before validation runs; the validation-error branch and a failed setup both reset
        // it, while success finishes the screen without clearing it.
        _state.update { it.copy(isLoading = true) }
        form.validate(
            accountEmail = _state.value.accountEmail,
            onSuccess = { email ->
                ui {
                    val answer = useCase.setupRecoveryEmail(email)
                    // The retry action calls setupRecoveryEmail again, so the form's current
                    // contents are revalidated before the use case runs again.
                    if (answer is Error) {
                        _state.update { it.copy(isLoading = false) }
                        _snackbar.update {
                            SnackbarUi.Active(
                                stringRes.resolve(RUi.string.something_went_wrong),
                                stringRes.resolve(RUi.string.try_again),
                                actionClicked = { setupRecoveryEmail() }
                            )
                        }
                    }
                    if (answer is Success) {
                        emitCommand(RecoverySetupUiCommand.Finish(Activity.RESULT_OK))
                    }
                }
            },
            onError = { errors ->
                // The account email error takes precedence over the email validation error
                val emailError = stringRes.resolve(R.string.setup_recovery_error_account_email)
                    .takeIf { errors.isAccountEmail }
                    ?: errors.email?.let(reasonMapper::toErrorMessage)

                val secondEmailError = when (errors.confirmationEmail) {
                    // Missing shows the generic empty-field message and Mismatch shows the
                    // screen's own message; null clears the confirm-email error.
                    ConfirmationEmailError.Missing -> {
                        stringRes.resolve(RValidator.string.validator_error_empty_field)
                    }
                    ConfirmationEmailError.Mismatch -> {
                        stringRes.resolve(R.string.setup_recovery_error_confirm_email)
                    }
                    null -> null
                }

                _state.update {
                    it.copy(
                        isLoading = false,
                        emailError = emailError,
                        confirmEmailError = secondEmailError
                    )
                }
            }
        )
    }
}
