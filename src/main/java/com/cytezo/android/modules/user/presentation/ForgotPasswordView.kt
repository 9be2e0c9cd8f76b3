/*
 * Screen callbacks for requesting a password-reset email: prefilled address, progress, success and
 * errors.
 */
package com.cytezo.android.modules.user.presentation

interface ForgotPasswordView {
    fun showEmailSentMessage(email: String)
    fun setEmailText(email: String)
    fun showSendEmailProgress()
    fun showValidationError()
    fun showApiError()
}
