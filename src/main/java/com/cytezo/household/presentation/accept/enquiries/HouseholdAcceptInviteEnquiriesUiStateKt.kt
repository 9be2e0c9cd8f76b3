@file:JvmName("HouseholdAcceptInviteEnquiriesUiStateKt")

package com.cytezo.household.presentation.accept.enquiries

const val MAX_AVATAR_SLOTS = 4

/**
 * Above this many enquiries, the list is cut and show-all appears.
 */
const val MAX_VISIBLE_ENQUIRIES = 4
