package com.cytezo.enquiries.data

/**
 * Represents the information used to emit when a [RenterChecklistUserProgressionContent] has been updated.
 */
internal data class RenterChecklistUserProgressionUpdate(
    val checklistId: Long,
    val userProgressionAlias: String,
    val isChecked: Boolean
)
