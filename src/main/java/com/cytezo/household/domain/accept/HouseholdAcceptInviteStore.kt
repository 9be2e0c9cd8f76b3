/*
 * Mutable holder for the invite-acceptance flow. Every field starts null and is filled in by
 * whichever code shares this instance.
 */
package com.cytezo.household.domain.accept

import com.cytezo.domain.household.Household
import com.cytezo.household.domain.accept.model.ApplicantDetails
import com.cytezo.household.domain.accept.model.ApplicantSituation
import com.cytezo.household.domain.accept.model.HouseholdInvite

class HouseholdAcceptInviteStore {
    var invitationCode: String? = null
    var invite: HouseholdInvite? = null
    var details: ApplicantDetails? = null
    var situation: ApplicantSituation? = null
    var userHousehold: Household? = null
}
