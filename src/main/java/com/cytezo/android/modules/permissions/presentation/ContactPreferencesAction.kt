/*
 * Defines seven contact-preference tracking actions as singletons, each giving ActionType a fixed
 * type string.
 */
package com.cytezo.android.modules.permissions.presentation

import com.cytezo.android.modules.tracking.domain.ActionType

sealed class ContactPreferencesAction(override val type: String) : ActionType {
    object UpdateConsent : ContactPreferencesAction("preference form attempt")
    /**
     * Checking and unchecking an option are separate objects, so each toggle direction reports its
     * own type string.
     */
    object CheckedContactOption : ContactPreferencesAction("checked consent option")
    object UncheckedContactOption : ContactPreferencesAction("unchecked consent option")
    object SelectContactOption : ContactPreferencesAction("selected comms")
    object OpenContactOptionsMenu : ContactPreferencesAction("selected comms menu")
    object UpdateConsentSuccess : ContactPreferencesAction("preference form success")
    object UpdateConsentError : ContactPreferencesAction("preference form error")
}
