package com.cytezo.android.modules.email.prequal.presentation

import com.cytezo.routes.Route

/**
 * One-off instructions from the "about you" step to its fragment.
 */
sealed interface PreQualAboutYouCommand {
    data object NavigateBack : PreQualAboutYouCommand
    data object ClearFocus : PreQualAboutYouCommand
    data object NavigateToCreditCheck : PreQualAboutYouCommand
    data class OpenWebsite(val url: String) : PreQualAboutYouCommand

    /** The session ended while sending; the user is told and the flow closes. */
    data object LogoutAndExit : PreQualAboutYouCommand

    /** The enquiry was sent; the flow ends on the given screen. */
    data class Complete(val route: Route) : PreQualAboutYouCommand
}
