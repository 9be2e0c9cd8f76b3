/*
 * Body of a password change: the current password, the new one entered twice, and a captcha token.
 */
package com.cytezo.android.modules.user.data.network.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class ChangePasswordRequest(
    @JsonProperty("password") val password: String,
    @JsonProperty("newPassword1") val newPassword1: String,
    @JsonProperty("newPassword2") val newPassword2: String,
    @JsonProperty("captchaToken") val captchaToken: String,
)
