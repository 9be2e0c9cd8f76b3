/*
 * Carries the same urgency, status and affordability set as the buyer profile entity, but has no
 * message field.
 */
package com.cytezo.android.modules.email.newhomes.domain.entity

data class NewHomesAboutMoveEntity(
    val urgency: NewHomesUrgency,
    val status: NewHomesStatus,
    val affordability: Set<NewHomesAffordability>,
)
