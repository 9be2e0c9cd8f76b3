package com.cytezo.android.modules.user.domain.repository

interface ChangePasswordRepository {
    /**
     * The new session token on success; the new password is sent twice, as typed and confirmed.
     */
    suspend fun changePassword(
        password: String,
        newPassword1: String,
        newPassword2: String,
        captchaToken: String,
    ): Result<String>
}
