/*
 * Lists the one-off actions a valuation submission can emit: going back, completing with a
 * marketing flag, opening a link, or showing an active snackbar.
 */
package com.cytezo.valuation.presentation.submission

import com.cytezo.ui.snackbar.SnackbarUi

sealed interface ValuationSubmissionCommand {
    data object Back : ValuationSubmissionCommand

    data class Complete(
        val showMarketing: Boolean,
    ) : ValuationSubmissionCommand

    data class OpenUrl(
        val link: String,
    ) : ValuationSubmissionCommand

    data class ShowSnackbar(
        val snackbar: SnackbarUi.Active,
    ) : ValuationSubmissionCommand
}
