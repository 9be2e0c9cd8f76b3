/*
 * Drives a forgot-password screen. It prefills the email from the loaded user, checks the address
 * locally, asks the reset use case to send an email, and reports the result to the view. The email
 * property is shared state: the view or the user load writes it, and resetPassword reads it.
 * Tracker calls run through background and never change what the view shows.
 */
package com.cytezo.android.modules.user.presentation

import com.cytezo.android.arch.cleanarchitecture.data.error.ApiError
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.arch.validator.kotlin.EmailValidator
import com.cytezo.android.modules.user.domain.User
import com.cytezo.android.modules.user.domain.track.ForgotPasswordTracker
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase
import com.cytezo.android.modules.user.domain.usecase.ResetPasswordUseCase
import com.cytezo.android.utils.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.presentation.BasePresenter

class ForgotPasswordPresenter
constructor(
    private val resetPassword: ResetPasswordUseCase,
    private val loadUser: LoadUserUseCase,
    private val tracker: ForgotPasswordTracker,
    view: ForgotPasswordView,
    dispatchers: CoroutineDispatchers,
) : BasePresenter<ForgotPasswordView>(dispatchers, view) {

    var email: String = ""
        set(value) {
            field = value.trim()
        }

    // Only a successful load is handled. A user whose email is null leaves the field unchanged.
    fun created() =
        interact {
            io { loadUser.execute(UseCase.NoParams()) }
                .onSuccess { loadUserSuccess(it) }
        }

    fun resumed() {
        background { tracker.registerView() }
    }

    // Validation runs first, so an invalid address shows the validation error without showing
    // progress or calling the use case.
    fun resetPassword() {
        if (EmailValidator(email).isValid()) {
            view?.showSendEmailProgress()
            interact {
                io { resetPassword.execute(email) }
                    .onSuccess { forgotPasswordSuccess(email) }
                    .onFailure { forgotPasswordFailure(it, email) }
            }
        } else {
            view?.showValidationError()
        }
    }

    fun backPressed() {
        background { tracker.backPressed() }
    }

    private fun loadUserSuccess(user: User) {
        user.email?.let {
            email = it
            view?.setEmailText(it)
        }
    }

    private fun forgotPasswordSuccess(email: String) {
        background { tracker.resetPasswordSuccess() }
        view?.showEmailSentMessage(email)
    }

    private fun forgotPasswordFailure(throwable: Throwable, email: String) {
        // An unknown address gets the same message as a known one
        if (throwable.isNotFoundError()) {
            view?.showEmailSentMessage(email)
        } else {
            view?.showApiError()
        }
    }

    // Only an ApiError with statusCode 404 counts here. Any other throwable, including other
    // status codes, leads to the generic API error.
    private fun Throwable.isNotFoundError(): Boolean =
        this is ApiError && statusCode == 404

    interface Factory {
        fun create(view: ForgotPasswordView): ForgotPasswordPresenter
    }
}
