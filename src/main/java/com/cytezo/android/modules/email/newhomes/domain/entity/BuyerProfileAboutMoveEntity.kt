/*
 * Immutable record of move urgency, buyer status, an affordability set and an optional message
 * that defaults to null.
 */
package com.cytezo.android.modules.email.newhomes.domain.entity

data class BuyerProfileAboutMoveEntity(
    val urgency: NewHomesUrgency,
    val status: NewHomesStatus,
    val affordability: Set<NewHomesAffordability>,
    val message: String? = null,
)
