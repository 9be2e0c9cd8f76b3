/*
 * Maps each result of accepting a household invite to the title, body, button label and
 * illustration shown for it, so the outcome screen reads all four resources from one enum value.
 */
package com.cytezo.household.presentation.accept.outcome

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.cytezo.household.R

/**
 * All four values are resource ids, resolved by the screen when it composes.
 */
enum class HouseholdAcceptInviteOutcome(
    @StringRes val titleRes: Int,
    @StringRes val bodyRes: Int,
    @StringRes val ctaRes: Int,
    @DrawableRes val imageRes: Int,
) {
    AllDone(
        titleRes = R.string.household_outcome_all_done_title,
        bodyRes = R.string.household_outcome_all_done_body,
        ctaRes = R.string.household_outcome_cta_done,
        imageRes = com.cytezo.ui.R.drawable.illustration_household_mal,
    ),
    HouseholdFull(
        titleRes = R.string.household_outcome_full_title,
        bodyRes = R.string.household_outcome_full_body,
        ctaRes = R.string.household_outcome_cta_close,
        imageRes = R.drawable.illustration_household_invalid,
    ),
}
