/*
 * Tracking events for a password reset; their labels come from TAG constants defined outside this
 * class.
 */
package com.cytezo.android.modules.user.presentation

import com.cytezo.android.modules.tracking.domain.ActionType

sealed class ResetPasswordAction(override val type: String) : ActionType {
    /**
     * Each is a stateless object, so one instance is reused every time that event is tracked.
     */
    object ResetPassword : ResetPasswordAction(TAG_RESET_PASSWORD_ATTEMPT)
    object ResetPasswordSuccess : ResetPasswordAction(TAG_RESET_PASSWORD_SUCCESS)
    object ResetPasswordFailure : ResetPasswordAction(TAG_RESET_PASSWORD_FAILURE)
}
