@file:JvmName("HouseholdAcceptInviteActivityKt")

package com.cytezo.household.presentation.accept

/**
 * Intent keys; the writer and the reader must use the same constant.
 */
const val EXTRA_SPACE_ID = "spaceId"

const val EXTRA_INVITATION_CODE = "invitationCode"

const val EXTRA_SHOW_DIFFERENT_HOUSEHOLD_BANNER = "showDifferentHouseholdBanner"
