/*
 * Immutable screen state for the about-move step: urgency and status answers each with an optional
 * Int error, progress, header and agent details, and an affordability section that is either shown
 * with checkbox options or hidden.
 */
package com.cytezo.android.modules.email.newhomes.presentation.aboutmove

import com.cytezo.android.modules.email.newhomes.presentation.MultipleChoiceOption

data class NewHomesAboutMoveStateUi(
    val progressBarValue: Float,
    val urgency: String,
    val urgencyError: Int?,
    val status: String,
    val statusError: Int?,
    val affordability: AffordabilityChecks,
    val step: String,
    val header: Header,
    val agent: Agent,
) {
    data class Agent(val logoUrl: String?, val agentName: String, val branchName: String)

    data class Header(val thumbnailUrl: String?, val price: String, val address: String)

    sealed interface AffordabilityChecks {
        data class Visible(
            val checks: List<MultipleChoiceOption>,
            val error: Int?,
        ) : AffordabilityChecks

        object Hidden : AffordabilityChecks

        /**
         * Changes the error only on Visible, through its data-class copy; Hidden has no error
         * field and is returned unchanged, so setting an error never makes a hidden section
         * appear.
         */
        fun setError(error: Int?): AffordabilityChecks {
            return when (this) {
                is Visible -> copy(error = error)
                else -> this
            }
        }
    }
}
