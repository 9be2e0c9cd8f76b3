/*
 * Reports a section's completion either as free text or as step counts; both forms store
 * isCompleted as a flag rather than deriving it.
 */
package com.cytezo.enquiries.domain

sealed interface RenterChecklistUserProgressionCompletionStatus {
    val isCompleted: Boolean

    data class Text(val text: String, override val isCompleted: Boolean) : RenterChecklistUserProgressionCompletionStatus

    data class Progress(val totalSteps: Int, val totalStepsCompleted: Int, override val isCompleted: Boolean) : RenterChecklistUserProgressionCompletionStatus
}
