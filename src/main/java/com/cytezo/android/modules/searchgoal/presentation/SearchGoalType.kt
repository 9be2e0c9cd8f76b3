package com.cytezo.android.modules.searchgoal.presentation

import com.cytezo.domain.commspreferences.PathToConsent

/** Why the search goal page is open, which decides where saving leads. */
sealed interface SearchGoalType {

    /** Opened from the account page: the page closes once the goal is saved. */
    data object Account : SearchGoalType

    /** The first onboarding step: saving goes on to the communication preferences for [pathToConsent]. */
    data class Onboarding(val pathToConsent: PathToConsent) : SearchGoalType
}
