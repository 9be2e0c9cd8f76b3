/*
 * A closed set of commands for the enquiries flow: two objects with no data, and
 * NavigateToOutcome, which carries the outcome to go to.
 */
package com.cytezo.household.presentation.accept.enquiries

import com.cytezo.household.presentation.accept.outcome.HouseholdAcceptInviteOutcome

sealed interface HouseholdAcceptInviteEnquiriesCommand {
    data object ShowChallenge : HouseholdAcceptInviteEnquiriesCommand
    data object LaunchSignIn : HouseholdAcceptInviteEnquiriesCommand
    data class NavigateToOutcome(val outcome: HouseholdAcceptInviteOutcome) : HouseholdAcceptInviteEnquiriesCommand
}
