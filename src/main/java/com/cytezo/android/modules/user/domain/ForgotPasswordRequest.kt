/*
 * Jackson writes email and captchaToken under the JSON keys named in JsonProperty.
 */
package com.cytezo.android.modules.user.domain

import com.fasterxml.jackson.annotation.JsonProperty

data class ForgotPasswordRequest(
    @JsonProperty("email") val email: String,
    @JsonProperty("captchaToken") val captchaToken: String,
)
