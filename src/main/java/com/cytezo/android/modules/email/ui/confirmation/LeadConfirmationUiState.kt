/*
 * Holds the whole confirmation screen as an ordered item list, plus a snackbar and the
 * household-invite sheet, which default to inactive and hidden.
 */
package com.cytezo.android.modules.email.ui.confirmation

import com.cytezo.android.modules.email.household.HouseholdInviteSheetUi
import com.cytezo.ui.snackbar.SnackbarUi

internal data class LeadConfirmationUiState(
    val items: List<LeadConfirmationUiItem>,
    val snackbar: SnackbarUi = SnackbarUi.Inactive,
    /**
     * Bottom-sheet UI state for the household-invite flow.
     */
    val householdInviteSheet: HouseholdInviteSheetUi = HouseholdInviteSheetUi.Hidden,
)
