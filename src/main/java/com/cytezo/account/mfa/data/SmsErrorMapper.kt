package com.cytezo.account.mfa.data

import com.cytezo.account.mfa.domain.authenticator.DisableAuthenticatorVerificationError
import com.cytezo.account.mfa.domain.authenticator.TotpVerificationError
import com.cytezo.account.mfa.domain.sms.DisableVerificationError
import com.cytezo.account.mfa.domain.sms.RequestCodeError
import com.cytezo.account.mfa.domain.sms.UpdatePhoneNumberError
import com.cytezo.account.mfa.domain.sms.VerificationError
import com.cytezo.network.ApiError
import com.cytezo.network.containsError

/**
 * HTTP status compared with ApiError.statusCode; most body codes below only count alongside it.
 */
private const val BAD_REQUEST_ERROR_CODE = 400

/**
 * Error codes looked up with containsError in the API error.
 */
private const val INVALID_CODE_MESSAGE = "INVALID_CODE"
private const val INVALID_NUMBER = "INVALID_PHONE_NUMBER"
private const val NUMBER_NOT_FOUND = "PHONE_NUMBER_NOT_FOUND"
private const val EXPIRED_CODE_MESSAGE = "EXPIRED_CODE"

private const val INVALID_PASSWORD = "INVALID_PASSWORD"

private const val NUMBER_GEO_BLOCKED = "PHONE_NUMBER_GEOBLOCKED"

private const val TOO_MANY_REQUESTS_ERROR_CODE = 429
private const val NOT_FOUND_ERROR_CODE = 404

/**
 * Mapper for converting errors returned by the SMS and authenticator verification API endpoints into the relevant domain errors.
 */
class SmsErrorMapper {

    /**
     * Maps an ApiError to a [UpdatePhoneNumberError], mapping errors as follows:
     *
     * 400 BAD_REQUEST -> [UpdatePhoneNumberError.InvalidPassword] if the response message contains "INVALID_PASSWORD".
     * otherwise,
     *
     * 400 BAD_REQUEST -> [UpdatePhoneNumberError.Geoblocked] if the response message contains "PHONE_NUMBER_GEOBLOCKED".
     *
     * Defaults to [UpdatePhoneNumberError.Generic] for other statuses.
     */
    fun mapUpdateNumberError(error: ApiError): UpdatePhoneNumberError {
        return when {
            // Checked before geoblocking, so an error carrying both codes maps to InvalidPassword.
            error.statusCode == BAD_REQUEST_ERROR_CODE && error.containsError(INVALID_PASSWORD) -> {
                UpdatePhoneNumberError.InvalidPassword
            }
            // A geoblock code under any status other than 400 falls to Generic.
            error.statusCode == BAD_REQUEST_ERROR_CODE && error.containsError(NUMBER_GEO_BLOCKED) -> {
                UpdatePhoneNumberError.Geoblocked
            }
            else -> UpdatePhoneNumberError.Generic
        }
    }

    /**
     * Maps an ApiError to a [RequestCodeError], mapping errors as follows:
     *
     * 429 [RequestCodeError.TooManyAttempts] if it is returned by the server as an error code.
     *
     * 404 [RequestCodeError.MfaDisabled] if it is returned by the server as an error code and is attempting to be done in a context where the user is already authenticated.
     *
     * [RequestCodeError.NumberNotFound] if the response message contains "PHONE_NUMBER_NOT_FOUND".
     *
     * [RequestCodeError.InvalidNumber] if the response message contains "INVALID_PHONE_NUMBER".
     *
     *
     * Defaults to [RequestCodeError.Generic] for other statuses.
     */
    fun mapRequestCodeError(error: ApiError, isReAuth: Boolean): RequestCodeError {
        // Order matters: status checks win over body codes, and the body codes here are matched
        // whatever the status.
        return when {
            error.statusCode == TOO_MANY_REQUESTS_ERROR_CODE -> RequestCodeError.TooManyAttempts
            // A 404 outside re-authentication falls through to the body checks, then to Generic.
            error.statusCode == NOT_FOUND_ERROR_CODE && isReAuth -> RequestCodeError.MfaDisabled
            // If both phone number codes are present, NumberNotFound wins.
            error.containsError(NUMBER_NOT_FOUND) -> RequestCodeError.NumberNotFound
            error.containsError(INVALID_NUMBER) -> RequestCodeError.InvalidNumber
            else -> RequestCodeError.Generic
        }
    }

    /**
     * Maps an ApiError to a [VerificationError], mapping errors as follows:
     *
     * 400 BAD_REQUEST -> [VerificationError.InvalidCode] if the response message contains "INVALID_CODE".
     *
     * 400 BAD_REQUEST -> [VerificationError.ExpiredCode] if the response message contains "EXPIRED_CODE".
     *
     *
     * Defaults to [VerificationError.GeneralFailure] for other statuses.
     */
    fun mapVerificationError(error: ApiError): VerificationError {
        return when {
            // Both branches need a 400; the same codes under another status become GeneralFailure.
            error.statusCode == BAD_REQUEST_ERROR_CODE && error.containsError(INVALID_CODE_MESSAGE) -> {
                VerificationError.InvalidCode
            }
            // Reached only when INVALID_CODE is absent, so a body with both codes maps to
            // InvalidCode.
            error.statusCode == BAD_REQUEST_ERROR_CODE && error.containsError(EXPIRED_CODE_MESSAGE) -> {
                VerificationError.ExpiredCode
            }
            else -> VerificationError.GeneralFailure
        }
    }

    /**
     * Maps an ApiError to a [DisableVerificationError], mapping errors as follows:
     *
     * 400 BAD_REQUEST -> [DisableVerificationError.InvalidCode] if the response message contains "INVALID_CODE".
     *
     * 400 BAD_REQUEST -> [DisableVerificationError.ExpiredCode] if the response message contains "EXPIRED_CODE".
     *
     * 400 BAD_REQUEST -> [DisableVerificationError.InvalidPassword] if the response message contains "INVALID_PASSWORD".
     *
     * Defaults to [DisableVerificationError.GeneralFailure] for other statuses.
     */
    fun mapDisableVerificationError(error: ApiError): DisableVerificationError {
        return when {
            // Precedence when several codes appear: invalid code, then expired code, then
            // password.
            error.statusCode == BAD_REQUEST_ERROR_CODE && error.containsError(INVALID_CODE_MESSAGE) -> {
                DisableVerificationError.InvalidCode
            }
            error.statusCode == BAD_REQUEST_ERROR_CODE && error.containsError(EXPIRED_CODE_MESSAGE) -> {
                DisableVerificationError.ExpiredCode
            }
            error.statusCode == BAD_REQUEST_ERROR_CODE && error.containsError(INVALID_PASSWORD) -> {
                DisableVerificationError.InvalidPassword
            }
            else -> DisableVerificationError.GeneralFailure
        }
    }

    /**
     * Maps an ApiError to a [TotpVerificationError], mapping errors as follows:
     *
     * 400 BAD_REQUEST -> [TotpVerificationError.IncorrectCode] if the response message contains "INVALID_CODE".
     *
     *
     * Defaults to [TotpVerificationError.GeneralFailure] for other statuses.
     */
    fun mapTotpVerificationError(error: ApiError): TotpVerificationError {
        return when {
            // Only INVALID_CODE is distinguished; an EXPIRED_CODE here becomes GeneralFailure.
            error.statusCode == BAD_REQUEST_ERROR_CODE && error.containsError(INVALID_CODE_MESSAGE) -> {
                TotpVerificationError.IncorrectCode
            }
            else -> TotpVerificationError.GeneralFailure
        }
    }

    /**
     * Maps an ApiError to a [DisableAuthenticatorVerificationError], mapping errors as follows:
     *
     * 400 BAD_REQUEST -> [DisableAuthenticatorVerificationError.InvalidCode] if the response message contains "INVALID_CODE".
     *
     * 400 BAD_REQUEST -> [DisableAuthenticatorVerificationError.InvalidPassword] if the response message contains "INVALID_PASSWORD".
     *
     * Defaults to [DisableAuthenticatorVerificationError.GeneralFailure] for other statuses.
     */
    fun mapDisableAuthenticatorVerificationError(error: ApiError): DisableAuthenticatorVerificationError {
        return when {
            // No expiry case for authenticator codes; INVALID_CODE is checked before
            // INVALID_PASSWORD.
            error.statusCode == BAD_REQUEST_ERROR_CODE && error.containsError(INVALID_CODE_MESSAGE) -> {
                DisableAuthenticatorVerificationError.InvalidCode
            }
            error.statusCode == BAD_REQUEST_ERROR_CODE && error.containsError(INVALID_PASSWORD) -> {
                DisableAuthenticatorVerificationError.InvalidPassword
            }
            else -> DisableAuthenticatorVerificationError.GeneralFailure
        }
    }
}
