@file:JvmName("MandatoryAuthHeaderInterceptorKt")

package com.cytezo.network

internal const val TOKEN_ERROR_MESSAGE = "Token must not be null"

/**
 * Header names set by MandatoryAuthHeaderInterceptor.
 */
const val SSO2_TOKEN_KEY = "Sso2"

const val MFA_TOKEN_KEY = "2fa_uuid"

internal const val MEDIA_TYPE: String = "application/json; charset=UTF-8"
