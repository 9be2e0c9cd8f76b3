package com.cytezo.android.modules.user.domain.repository

interface ForgotPasswordRepository {
    /**
     * Asks the server to email a password reset link to [email].
     */
    suspend fun resetPassword(email: String, captchaToken: String): Result<Unit>
}
