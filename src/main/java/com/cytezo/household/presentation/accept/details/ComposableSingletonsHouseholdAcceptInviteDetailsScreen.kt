/*
 * Preview lambdas for the situation section: situationPreview wraps situationPreviewContent in a
 * preview column on the primary surface colour, and the content builds a fixed Situation with all
 * four questions answered, then renders HouseholdAcceptInviteDetailsSituation with a no-op answer
 * setter.
 */
package com.cytezo.household.presentation.accept.details

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

// Preview content for the situation section of the invite details form.
object ComposableSingletonsHouseholdAcceptInviteDetailsScreen {
    /**
     * The lambda reads situationPreviewContent only when it is composed, by which time the object
     * has set both properties, so declaring it first works.
     */
    val situationPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours.surfaces.default.primary,
            content = situationPreviewContent,
        )
    }

    val situationPreviewContent: @Composable () -> Unit = {
        val situation =
            HouseholdAcceptInviteDetailsUiState.Situation(
                underCountyCourtJudgement = HouseholdAcceptInviteDetailsUiState.Question(false, null),
                employmentStatus =
                    HouseholdAcceptInviteDetailsUiState.Question(
                        HouseholdAcceptInviteDetailsUiState.EmploymentStatus.FullTime,
                        null,
                    ),
                hasSavings = HouseholdAcceptInviteDetailsUiState.Question(true, null),
                adverseCredit = HouseholdAcceptInviteDetailsUiState.Question(HouseholdAcceptInviteDetailsUiState.AdverseCredit.Yes, null),
            )
        val bringIntoViewRequesters =
            remember {
                // One requester per FormField entry, remembered so the same map survives
                // recomposition.
                HouseholdAcceptInviteDetailsUiState.FormField.entries.associateWith { BringIntoViewRequester() }
            }
        HouseholdAcceptInviteDetailsSituation(
            situation = situation,
            bringIntoViewRequesters = bringIntoViewRequesters,
            setSituationFieldAnswer = {},
        )
    }
}
