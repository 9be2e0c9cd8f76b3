/*
 * Serializable wrapper around one HouseholdAcceptInviteOutcome, which must itself be serializable
 * for this class to encode.
 */
package com.cytezo.household.presentation.accept

import com.cytezo.household.presentation.accept.outcome.HouseholdAcceptInviteOutcome
import kotlinx.serialization.Serializable

@Serializable
internal data class Outcome(val outcome: HouseholdAcceptInviteOutcome)
