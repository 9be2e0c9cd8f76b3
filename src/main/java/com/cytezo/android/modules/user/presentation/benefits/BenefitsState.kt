package com.cytezo.android.modules.user.presentation.benefits

/**
 * The welcome after signing in or registering, listing what the user gains from finishing their
 * profile: one row for each part still to fill in.
 */
data class BenefitsState(
    val name: String,
    val showCommunicationBenefits: Boolean,
    val showSearchGoalsBenefits: Boolean,
)
