/*
 * Defines the consent form's three tracking actions (attempt, success and error), each a singleton
 * passing a fixed type string to ActionType.
 */
package com.cytezo.android.modules.permissions.presentation

import com.cytezo.android.modules.tracking.domain.ActionType

sealed class ConfirmConsentAction(override val type: String) : ActionType {
    object UpdateConsent : ConfirmConsentAction("consent form attempt")
    object UpdateConsentSuccess : ConfirmConsentAction("consent form success")
    object UpdateConsentError : ConfirmConsentAction("consent form error")
}
