/*
 * Serializable pair of a space id and an invitation code, either possibly null.
 */
package com.cytezo.household.presentation.accept

import kotlinx.serialization.Serializable

@Serializable
internal data class Landing(
    val spaceId: String?,
    val invitationCode: String?,
)
