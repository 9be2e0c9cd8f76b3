/*
 * Kinds of invite failure: missing household, invalid invitation, no connection, or anything else.
 */
package com.cytezo.household.domain.accept.model

enum class HouseholdInviteError {
    HouseholdNotFound,
    InvitationInvalid,
    NoConnection,
    Generic,
}
