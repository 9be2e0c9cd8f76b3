/*
 * Carries a member's name, email, telephone and nested address as one kotlinx-serializable record.
 */
package com.cytezo.household.data.accept.model

import kotlinx.serialization.Serializable

@Serializable
data class MemberDetailsDto(
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val telephoneNumber: String,
    val address: AddressDto,
)
