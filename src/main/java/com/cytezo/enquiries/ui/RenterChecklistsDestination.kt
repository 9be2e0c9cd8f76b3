/*
 * Defines the route values for the renter checklists screens: a list route with no arguments, a
 * single checklist keyed by id, and a progression route carrying what a step screen needs.
 */
package com.cytezo.enquiries.ui

import kotlinx.serialization.Serializable

/**
 * Type safe navigation routes.
 */
@Suppress("Unused")
@Serializable
sealed interface RenterChecklistsDestination : java.io.Serializable {
    @Serializable
    data object Checklists : RenterChecklistsDestination

    @Serializable
    data class Checklist(
        val checklistId: Long,
    ) : RenterChecklistsDestination

    /**
     * Every field here is a required route argument, so navigation must supply all five; no range
     * is enforced on step.
     */
    @Serializable
    data class Progression(
        val checklistId: Long,
        val userProgressionAlias: String,
        val postcode: String,
        val initialScreenTitle: String,
        val step: Int,
    ) : RenterChecklistsDestination
}
