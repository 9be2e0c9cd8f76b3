/*
 * Holds a saved search's alert settings as two sealed states, one for email and one for push, so
 * callers branch on the subtype.
 */
package com.cytezo.domain.savesearch.entity

data class SavedSearchAlert(
    val emailAlerts: EmailAlerts,
    val pushNotifications: PushNotifications,
) {
    sealed interface EmailAlerts {
        val frequency: Frequency

        data class Available(override val frequency: Frequency) : EmailAlerts

        /**
         * Always reports DoNotSend, so callers can read frequency without checking which subtype
         * they hold.
         */
        data object Unavailable : EmailAlerts {
            override val frequency: Frequency = Frequency.DoNotSend

            override fun toString() = "Unavailable"
        }
    }

    /**
     * The subtype does not fix the flag, because Visible and Disabled each carry their own enabled
     * value.
     */
    sealed interface PushNotifications {
        val enabled: Boolean

        data class Visible(override val enabled: Boolean) : PushNotifications

        data class Disabled(override val enabled: Boolean) : PushNotifications
    }
}
