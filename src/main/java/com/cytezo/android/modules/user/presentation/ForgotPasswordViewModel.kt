/*
 * Runs a forgot-password screen. It keeps the typed email as Compose state, copies it into the
 * form, and turns a send click into a validation error, a challenge command or a reset request.
 * The reset result becomes a Done state on success or on a 404 ApiError, and an active snackbar
 * state on any other failure. Tracking calls run in background blocks beside the state updates.
 * After ShowChallenge the screen must pass the token back through challengeTokenReceived; when
 * checks are off, that method is called directly with an empty token.
 */
package com.cytezo.android.modules.user.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.modules.user.domain.track.ForgotPasswordTracker
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase
import com.cytezo.android.modules.user.domain.usecase.ResetPasswordUseCase
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.network.ApiError
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

class ForgotPasswordViewModel(
    private val resetPassword: ResetPasswordUseCase,
    private val loadUser: LoadUserUseCase,
    private val tracker: ForgotPasswordTracker,
    private val form: ForgotPasswordForm,
    private val remoteConfig: RemoteConfigUseCase,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<ForgotPasswordUiState, ForgotPasswordCommand>(
    initialState = ForgotPasswordUiState.Data(),
    dispatchers = dispatchers
) {

    /**
     * The config is read lazily, on the first send click that passes validation, not at
     * construction.
     */
    private val arkoseChecks by lazy {
        remoteConfig.getConfig(RemoteConfig.ArkoseChecks::class.java)
    }

    /**
     * The setter is private so that only updateEmail changes it, which keeps the form text in step
     * with the field.
     */
    var email: TextFieldValue by mutableStateOf(TextFieldValue(""))
        private set

    init {
        ui {
            io {
                // Prefills the field with the stored registration email; a null result leaves the
                // field empty.
                loadUser.getUserRegistrationEmail()?.let { email ->
                    updateEmail(TextFieldValue(email))
                }
            }
        }
    }

    fun onResumed() {
        background {
            tracker.registerView()
        }
    }

    fun onBackPressed() {
        background {
            tracker.backPressed()
        }
        emitCommand(ForgotPasswordCommand.Finish)
    }

    fun onEmailChanged(email: TextFieldValue) {
        updateEmail(email)
    }

    fun onSendClicked() {
        ui {
            when {
                // If the form is invalid but has no email error message, nothing is emitted and
                // the screen stays as it is.
                !form.isValid() -> {
                    form.emailError()?.error?.let { errorMessage ->
                        _state.emit(ForgotPasswordUiState.Data(inputError = errorMessage))
                    }
                }
                arkoseChecks.enabled -> {
                    // No reset happens here; it waits until the screen returns a token.
                    emitCommandSync(ForgotPasswordCommand.ShowChallenge)
                }
                else -> {
                    // No challenge required: reset with an empty token
                    challengeTokenReceived("")
                }
            }
        }
    }

    fun challengeTokenReceived(token: String) {
        ui {
            // Loading comes first, and the fold below then replaces it with Done or with Data
            // holding a snackbar.
            _state.emit(ForgotPasswordUiState.Loading)
            val result = io {
                resetPassword.execute(ResetPasswordUseCase.Params(form.getEmail(), token))
            }
            result.fold({ onForgotPasswordSuccess() }, { onForgotPasswordFailure(it) })
        }
    }

    fun onSnackbarDismiss() {
        ui {
            _state.emit(ForgotPasswordUiState.Data(snackbar = ForgotPasswordSnackbarStateUi.Inactive))
        }
    }

    fun onRetryClicked() {
        onSnackbarDismiss()
        // Clears the snackbar and then runs the whole send flow again, so validation and the
        // challenge apply once more.
        onSendClicked()
    }

    fun onSignInClicked() {
        emitCommand(ForgotPasswordCommand.Finish)
    }

    private fun updateEmail(email: TextFieldValue) {
        // The Compose field is set at once, while the form copy is updated inside a ui block.
        this.email = email
        ui {
            form.setEmail(email.text)
        }
    }

    private fun onForgotPasswordSuccess() {
        background {
            tracker.resetPasswordSuccess()
        }
        ui {
            val email = form.getEmail()
            _state.emit(ForgotPasswordUiState.Done(email))
        }
    }

    private fun onForgotPasswordFailure(error: Throwable) {
        // A 404 counts as success, so the screen shows the same Done state whether or not the
        // email is known.
        if (isNotFoundError(error)) {
            // Forgot Password success even when user not found
            ui {
                val email = form.getEmail()
                _state.emit(ForgotPasswordUiState.Done(email))
            }
        } else {
            showErrorSnackbar()
        }
    }

    private fun isNotFoundError(error: Throwable) = error is ApiError && error.statusCode == 404

    private fun showErrorSnackbar() {
        ui {
            _state.emit(ForgotPasswordUiState.Data(snackbar = ForgotPasswordSnackbarStateUi.Active))
        }
    }
}
