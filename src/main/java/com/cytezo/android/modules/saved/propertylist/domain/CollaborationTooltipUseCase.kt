/*
 * Contract for checking, via a suspending call, and saving a tooltip-seen flag.
 */
package com.cytezo.android.modules.saved.propertylist.domain

interface CollaborationTooltipUseCase {
    suspend fun collaborationTooltipSeen(): Boolean
    fun saveCollaborationTooltipSeen()
}
