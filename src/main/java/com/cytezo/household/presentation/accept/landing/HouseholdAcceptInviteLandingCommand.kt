/*
 * Defines the one-off actions the accept-invite landing screen can request, such as starting
 * sign-in, navigating, or closing.
 */
package com.cytezo.household.presentation.accept.landing

sealed interface HouseholdAcceptInviteLandingCommand {
    data object LaunchSignIn : HouseholdAcceptInviteLandingCommand

    data object NavigateToAlreadyJoined : HouseholdAcceptInviteLandingCommand

    data class NavigateToDetails(val showDifferentHouseholdBanner: Boolean) : HouseholdAcceptInviteLandingCommand

    data object Close : HouseholdAcceptInviteLandingCommand
}
