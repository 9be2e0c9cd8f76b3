package com.cytezo.enquiries.presentation

/**
 * Commands forwarded by the renter checklist for the consumer feature to execute.
 */
public sealed interface RenterChecklistUserProgressionCommand {

    /**
     * Open [url] in a browser.
     */
    public data class OpenBrowser(
        val url: String,
    ) : RenterChecklistUserProgressionCommand

    /**
     * Show a snackbar with [message], an action button labelled [actionLabel], and
     * [onActionClick] invoked when the action button is tapped.
     */
    public data class ShowSnackbar(
        val message: String,
        val actionLabel: String,
        val onActionClick: () -> Unit,
    ) : RenterChecklistUserProgressionCommand

    /**
     * Terminal command that ends the checklist flow.
     */
    public data object Finish : RenterChecklistUserProgressionCommand
}
