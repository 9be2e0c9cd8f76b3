package com.cytezo.android.modules.email.ui

import com.cytezo.routes.Route

/**
 * One-off things the lead form asks its screen to do.
 */
sealed interface PropertyLeadFormCommand {
    data class NavigateTo(val route: Route) : PropertyLeadFormCommand
    data class Toast(val text: String) : PropertyLeadFormCommand
    data class OpenUrl(val url: String) : PropertyLeadFormCommand
    data object ShowRetrySnackbar : PropertyLeadFormCommand
    data object NavigateStandOut : PropertyLeadFormCommand
    data object Finish : PropertyLeadFormCommand
}
