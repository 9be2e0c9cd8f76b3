/*
 * Drives the change-password screen. The view pushes each field's text and its validity into
 * mutable fields, and selectChangePassword checks them before it calls the use case. The result is
 * mapped to view messages and a tracker failure reason. A pwned-password rejection from the server
 * sets the isPwnedPassword flag, which turns the dynamic message into a link. The
 * password-security config is read lazily and decides between the dynamic and the static
 * secure-password message. Tracker calls go through background, while view updates go straight to
 * the nullable view.
 */
package com.cytezo.android.modules.user.presentation

import android.app.Activity
import com.cytezo.android.arch.cleanarchitecture.data.error.ApiError
import com.cytezo.android.arch.cleanarchitecture.data.utils.isApiError
import com.cytezo.android.arch.cleanarchitecture.data.utils.isConnectivityError
import com.cytezo.android.arch.cleanarchitecture.data.utils.isUnauthorised
import com.cytezo.android.modules.config.domain.RemoteConfig
import com.cytezo.android.modules.config.domain.RemoteConfigUseCase
import com.cytezo.android.modules.user.data.isInvalidCredentials
import com.cytezo.android.modules.user.data.isPwnedPassword
import com.cytezo.android.modules.user.domain.track.ChangePasswordTracker
import com.cytezo.android.modules.user.domain.track.UserAccountFailureReason
import com.cytezo.android.modules.user.domain.usecase.ChangePasswordUseCase
import com.cytezo.android.modules.user.ui.activity.PasswordSecureMessageStateUi
import com.cytezo.android.utils.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.presentation.BasePresenter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ChangePasswordPresenter @AssistedInject constructor(
    private val changePassword: ChangePasswordUseCase,
    private val tracker: ChangePasswordTracker,
    private val remoteConfig: RemoteConfigUseCase,
    @Assisted view: ChangePasswordView,
    dispatchers: CoroutineDispatchers
) : BasePresenter<ChangePasswordView>(dispatchers, view) {

    /**
     * Fetched on the first read, from viewCreated or a link or message call, and then reused. Its
     * enabled flag picks the message style, and its link is opened for pwned warnings.
     */
    private val passwordSecurityCheck by lazy {
        remoteConfig.getConfig(RemoteConfig.PasswordSecurityCheck::class.java)
    }

    private var oldPassword: String? = null
    private var newPassword: String? = null
    private var confirmNewPassword: String? = null
    /**
     * The view sets these validity flags; they are not computed here. selectChangePassword relies
     * on them and only compares the new and confirm text itself.
     */
    private var oldPasswordValid = false
    private var newPasswordValid = false
    private var confirmNewPasswordValid = false
    /**
     * True only after the server rejects the new password as pwned, and cleared again by an
     * invalid-credentials response. It gates onDynamicSecureMessageSelected.
     */
    private var isPwnedPassword = false

    fun viewCreated() {
        showSecureInfoMessage()
    }

    fun setOldPassword(oldPassword: String) {
        this.oldPassword = oldPassword
    }

    fun setNewPassword(newPassword: String) {
        this.newPassword = newPassword
    }

    fun setConfirmNewPassword(confirmNewPassword: String) {
        this.confirmNewPassword = confirmNewPassword
    }

    fun setOldPasswordValid(valid: Boolean) {
        oldPasswordValid = valid
    }

    fun setNewPasswordValid(valid: Boolean) {
        newPasswordValid = valid
    }

    fun setConfirmNewPasswordValid(valid: Boolean) {
        confirmNewPasswordValid = valid
    }

    fun selectChangePassword() {
        if (oldPasswordValid && newPasswordValid && confirmNewPasswordValid) {
            // The !! on the next line throws if either text was never set, so a true validity flag
            // is relied on to mean its text was set.
            if (newPassword.equals(confirmNewPassword)) {
                changePassword(oldPassword!!, newPassword!!)
            } else {
                view?.showPasswordsDoNotMatchError()
                trackValidationErrors()
            }
        } else {
            // If any flag is false, no request is sent; the code only reports which fields failed.
            trackValidationErrors()
        }
    }

    fun resumed() {
        background { tracker.registerView() }
    }

    fun backPressed() {
        background { tracker.backPressed() }
    }

    fun handleResult(requestCode: Int, resultCode: Int) {
        // Close the screen when the request 1001 did not complete successfully
        if (requestCode == 1001 && resultCode != Activity.RESULT_OK) {
            view?.close()
        }
    }

    private fun changePassword(password: String, newPassword: String) = interact {
        val result = io { changePassword.execute(ChangePasswordUseCase.Params(password, newPassword)) }
        // Failures are checked in order: unauthorised first, then the two API error kinds. An
        // unauthorised API error therefore never reaches the credential checks.
        result
            .onSuccess {
                background { tracker.changePasswordSuccess() }
                view?.showSuccessMessage()
            }
            .onFailure { error ->
                when {
                    error.isUnauthorised() -> view?.showUnauthorisedError()
                    // The old password was rejected. This resets the pwned state, so the
                    // new-password field passes its external check again and the info message
                    // replaces any pwned error.
                    error.isApiError() && (error as ApiError).isInvalidCredentials() -> {
                        isPwnedPassword = false
                        view?.setNewPasswordFieldExternalCheckValue(!isPwnedPassword)
                        view?.hideDynamicSecurePasswordMessage()
                        showSecureInfoMessage()
                        view?.showOldPasswordInvalidError()
                        trackFailure(UserAccountFailureReason.IncorrectPassword)
                    }
                    // The external check value becomes false, which marks the new-password field
                    // as failed even if its local validity holds.
                    error.isApiError() && (error as ApiError).isPwnedPassword() -> {
                        isPwnedPassword = true
                        view?.showDynamicSecurePasswordMessage(
                            passwordSecureMessageState = PasswordSecureMessageStateUi.DynamicError
                        )
                        view?.setNewPasswordFieldErrorState()
                        view?.setNewPasswordFieldExternalCheckValue(!isPwnedPassword)
                        trackFailure(UserAccountFailureReason.PasswordPwned)
                    }
                    else -> {
                        view?.showUnexpectedError()
                        // Both branches show the same message; only the tracked reason differs.
                        if (error.isConnectivityError) {
                            trackFailure(UserAccountFailureReason.Connectivity)
                        } else {
                            trackFailure(UserAccountFailureReason.ServerError)
                        }
                    }
                }
            }
    }

    override fun onCoroutineError(error: Throwable) {
        view?.showUnexpectedError()
    }

    fun navigateToSignIn() {
        view?.navigateToSignIn(UserAccountRoutes.createSignInRoute())
    }

    /**
     * Unlike the dynamic message, this warning always opens the link.
     */
    fun passwordWarningSelected() = launchPwnedLink()

    fun onDynamicSecureMessageSelected() {
        // The dynamic message acts as a link only in the pwned error state; in the info state a
        // tap does nothing.
        if (isPwnedPassword) {
            launchPwnedLink()
        }
    }

    private fun launchPwnedLink() {
        background { tracker.navigateToPwned(passwordSecurityCheck.link) }
        view?.openUrl(passwordSecurityCheck.link)
    }

    @Suppress("ComplexCondition")
    private fun trackValidationErrors() {
        // A set keeps each code once. The old- and new-password checks are independent: a blank
        // old password plus a mismatched new one gives PASSWORD_REQUIRED and PASSWORD_MISMATCH.
        val errors = mutableSetOf<String>()

        if (oldPassword.isNullOrBlank()) {
            errors += "PASSWORD_REQUIRED"
        }

        when {
            // Only the first matching new-password problem is recorded, so a blank new password is
            // reported as required and never also as a mismatch. The confirm flag is not read
            // here: with a non-blank old password and matching texts, a false confirm flag alone
            // tracks an empty set.
            newPassword.isNullOrBlank() -> errors += "NEW_PASSWORD_REQUIRED"
            !newPasswordValid -> errors += "NEW_PASSWORD_INVALID"
            newPassword != confirmNewPassword -> errors += "PASSWORD_MISMATCH"
        }

        trackFailure(UserAccountFailureReason.Validations(errors.toTrackingErrors()))
    }

    private fun trackFailure(error: UserAccountFailureReason) {
        background { tracker.failure(error) }
    }

    private fun showSecureInfoMessage() {
        // Also called after an invalid-credentials response to restore the info message.
        if (passwordSecurityCheck.enabled) {
            view?.showDynamicSecurePasswordMessage(
                passwordSecureMessageState = PasswordSecureMessageStateUi.DynamicInfo
            )
        } else {
            view?.showStaticPasswordMessage()
        }
    }

    /**
     * Dagger supplies the other dependencies, while the caller passes the view at creation.
     */
    @AssistedFactory
    interface Factory {
        fun create(view: ChangePasswordView): ChangePasswordPresenter
    }
}
