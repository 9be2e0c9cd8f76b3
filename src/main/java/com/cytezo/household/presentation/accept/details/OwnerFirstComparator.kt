/*
 * Sorts household members so owners come before non-owners. Only the ownership flag is compared,
 * so members with equal flags compare as equal.
 */
package com.cytezo.household.presentation.accept.details

import com.cytezo.household.presentation.common.HouseholdMemberUi

import java.util.Comparator

class OwnerFirstComparator : Comparator<HouseholdMemberUi> {
    override fun compare(
        o1: HouseholdMemberUi,
        o2: HouseholdMemberUi
    ): Int = compareBy<HouseholdMemberUi>(
        selector = { it.isOwner }
    ).reversed() // Descending, so owners come first.
        .compare(o1, o2)
}
